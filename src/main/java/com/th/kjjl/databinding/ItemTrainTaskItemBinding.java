/*
 * Holds the views of the item_train_task_item layout as typed fields: an ImageView, three
 * TextViews and one ShapeTextView under a LinearLayout root. The inflate overloads build the view
 * tree and defer to bind. bind resolves the five ids in a fixed sequence. It returns a holder
 * whose public fields are final and non-null, or throws NullPointerException naming the first id
 * it could not find.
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

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ItemTrainTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvType is the only ShapeTextView here, so the layout element with id tv_type must be one or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvType;

  private ItemTrainTaskItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvDate, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvType) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is left to the explicit addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_train_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainTaskItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Order is iv_status, tv_date, tv_status, tv_title, tv_type. If tv_status and tv_type are
      // both absent, two lookups succeed and the error names tv_status.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ShapeTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a LinearLayout, or
      // ClassCastException is thrown after every child was found.
      return new ItemTrainTaskItemBinding((LinearLayout) rootView, ivStatus, tvDate, tvStatus,
          tvTitle, tvType);
    }
    // After any break, id equals the last id assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
