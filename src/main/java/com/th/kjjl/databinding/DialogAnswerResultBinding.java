/*
 * Binds the dialog_answer_result layout, rooted in a RelativeLayout, to nine child views looked up
 * by ID. Both inflate methods create the tree and finish by calling bind. bind checks the IDs in a
 * fixed order and throws a NullPointerException naming the first one that is absent. Otherwise it
 * returns a binding whose final fields never change, and getRoot returns the root passed to bind.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class DialogAnswerResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final ShapeTextView tvShowAnalysis;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so a binding can only come from bind with all nine views present.
   */
  private DialogAnswerResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivStatus, @NonNull TextView tvAll, @NonNull TextView tvRestart,
      @NonNull TextView tvRight, @NonNull TextView tvRightPercent,
      @NonNull ShapeTextView tvShowAnalysis, @NonNull TextView tvSign, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.tvAll = tvAll;
    this.tvRestart = tvRestart;
    this.tvRight = tvRight;
    this.tvRightPercent = tvRightPercent;
    this.tvShowAnalysis = tvShowAnalysis;
    this.tvSign = tvSign;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when parent is given, so the result is this layout's root. parent only
    // informs layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_close to tv_status, and on the first null, break exits with id naming
    // that view. For example, if only tv_right and tv_sign are absent, the break happens at
    // tv_right and the message names tv_right, not tv_sign.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_show_analysis;
      // The result is assigned as a ShapeTextView, so a view with this ID of another type fails
      // with ClassCastException instead of taking the missing-view path.
      ShapeTextView tvShowAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only here, after all nine IDs were found, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point.
      return new DialogAnswerResultBinding((RelativeLayout) rootView, ivClose, ivStatus, tvAll,
          tvRestart, tvRight, tvRightPercent, tvShowAnalysis, tvSign, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
