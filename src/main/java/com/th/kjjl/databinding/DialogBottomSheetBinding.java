/*
 * Binds the dialog_bottom_sheet layout, a LinearLayout root holding three views found by ID.
 * inflate builds the tree and calls bind. bind throws a NullPointerException naming the first of
 * iv_close, ll_sheets and tv_title that is absent, or returns a binding with final references to
 * all three.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSheets;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSheets, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSheets = llSheets;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's own root; parent, if given, only shapes the layout params,
    // and adding happens below only on request.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // If ll_sheets is absent, iv_close was already found, the break leaves id as R.id.ll_sheets,
    // and the message names ll_sheets.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_sheets;
      LinearLayout llSheets = ViewBindings.findChildViewById(rootView, id);
      if (llSheets == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three views found; the root cast throws ClassCastException if it is
      // not a LinearLayout.
      return new DialogBottomSheetBinding((LinearLayout) rootView, ivClose, llSheets, tvTitle);
    }
    // Resolves that ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
