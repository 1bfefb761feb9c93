/*
 * Holds typed references to a no-data item: an image, a tips text and an action text inside a
 * LinearLayout root. Either inflate overload inflates the layout and always ends in bind. bind
 * resolves the three children in a fixed order and either returns the filled holder or throws
 * naming the first child it could not find.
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

public final class ItemStudyDelegateNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTips;

  private ItemStudyDelegateNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTips,
      @NonNull TextView tvAction, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.tvAction = tvAction;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyDelegateNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyDelegateNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root for bind instead of the parent;
    // when attachToParent is true the parent must be non-null, since it is added to by hand.
    View root = inflater.inflate(R.layout.item_study_delegate_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyDelegateNoDataBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so leaving the labeled block early reports the first view
    // not found: with iv_tips present and tv_action absent, the message names tv_action even if
    // tv_tips is also absent.
    int id;
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemStudyDelegateNoDataBinding((LinearLayout) rootView, ivTips, tvAction, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
