/*
 * Exposes the dialog_share_text layout as a ButtonView, an ImageView and a RecyclerView beneath a
 * LinearLayout root. Each inflate path ends in bind, the single place where views are located. If
 * any of the three ids is absent, no binding is created and a NullPointerException names the first
 * missing id.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;
import com.th.kjjl.widget.ButtonView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnCopy;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind with all three children resolved.
   */
  private DialogShareTextBinding(@NonNull LinearLayout rootView, @NonNull ButtonView btnCopy,
      @NonNull ImageView ivCancel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivCancel = ivCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The explicit addView does that only when asked,
    // and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_share_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in the order btn_copy, ivCancel, recyclerView. If btn_copy is missing, id is
      // R.id.btn_copy at the break and neither other view is searched.
      id = R.id.btn_copy;
      ButtonView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's top element must be.
      return new DialogShareTextBinding((LinearLayout) rootView, btnCopy, ivCancel, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
