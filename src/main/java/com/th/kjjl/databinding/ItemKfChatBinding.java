/*
 * Turns an inflated item_kf_chat view tree into one object whose final fields hold each required
 * child view, so callers reach views without repeated id lookups. An instance comes either from
 * inflate, which inflates the layout and hands the result to bind, or from bind alone on a view
 * inflated elsewhere. bind looks up the children by id in a fixed order, stops at the first one
 * absent and throws with that id's resource name. When all are found it passes them to the private
 * constructor, which only stores them. The root must be a LinearLayout, and it is returned both by
 * getRoot and as llContent.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.ui.main.message.view.KfPjView;
import com.th.kjjl.widget.RoundImageView;

public final class ItemKfChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeadLeft;

  @NonNull
  public final FrameLayout flHeadRight;

  @NonNull
  public final RoundImageView headLeft;

  @NonNull
  public final RoundImageView headRight;

  @NonNull
  public final RoundImageView ivCourseCoverLeft;

  @NonNull
  public final RoundImageView ivCourseCoverRight;

  @NonNull
  public final RoundImageView ivMessageLeft;

  @NonNull
  public final RoundImageView ivMessageRight;

  @NonNull
  public final KfPjView kfPjView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeLinearLayout llCourseLeft;

  @NonNull
  public final ShapeLinearLayout llCourseRight;

  @NonNull
  public final ShapeLinearLayout llFileLeft;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlRightContent;

  @NonNull
  public final TextView tvCourseDesLeft;

  @NonNull
  public final TextView tvCourseDesRight;

  @NonNull
  public final TextView tvCourseNameLeft;

  @NonNull
  public final TextView tvCourseNameRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFileNameLeft;

  @NonNull
  public final ShapeTextView tvMessageLeft;

  @NonNull
  public final ShapeTextView tvMessageRight;

  @NonNull
  public final TextView tvSending;

  @NonNull
  public final TextView tvSys;

  @NonNull
  public final TextView tvUsernameLeft;

  @NonNull
  public final TextView tvUsernameRight;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null;
   * it does no lookups or checks of its own.
   */
  private ItemKfChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeadLeft,
      @NonNull FrameLayout flHeadRight, @NonNull RoundImageView headLeft,
      @NonNull RoundImageView headRight, @NonNull RoundImageView ivCourseCoverLeft,
      @NonNull RoundImageView ivCourseCoverRight, @NonNull RoundImageView ivMessageLeft,
      @NonNull RoundImageView ivMessageRight, @NonNull KfPjView kfPjView,
      @NonNull LinearLayout llContent, @NonNull ShapeLinearLayout llCourseLeft,
      @NonNull ShapeLinearLayout llCourseRight, @NonNull ShapeLinearLayout llFileLeft,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull RelativeLayout rlRightContent,
      @NonNull TextView tvCourseDesLeft, @NonNull TextView tvCourseDesRight,
      @NonNull TextView tvCourseNameLeft, @NonNull TextView tvCourseNameRight,
      @NonNull TextView tvDate, @NonNull TextView tvFileNameLeft,
      @NonNull ShapeTextView tvMessageLeft, @NonNull ShapeTextView tvMessageRight,
      @NonNull TextView tvSending, @NonNull TextView tvSys, @NonNull TextView tvUsernameLeft,
      @NonNull TextView tvUsernameRight) {
    this.rootView = rootView;
    this.flHeadLeft = flHeadLeft;
    this.flHeadRight = flHeadRight;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivCourseCoverLeft = ivCourseCoverLeft;
    this.ivCourseCoverRight = ivCourseCoverRight;
    this.ivMessageLeft = ivMessageLeft;
    this.ivMessageRight = ivMessageRight;
    this.kfPjView = kfPjView;
    this.llContent = llContent;
    this.llCourseLeft = llCourseLeft;
    this.llCourseRight = llCourseRight;
    this.llFileLeft = llFileLeft;
    this.rlContent = rlContent;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlRightContent = rlRightContent;
    this.tvCourseDesLeft = tvCourseDesLeft;
    this.tvCourseDesRight = tvCourseDesRight;
    this.tvCourseNameLeft = tvCourseNameLeft;
    this.tvCourseNameRight = tvCourseNameRight;
    this.tvDate = tvDate;
    this.tvFileNameLeft = tvFileNameLeft;
    this.tvMessageLeft = tvMessageLeft;
    this.tvMessageRight = tvMessageRight;
    this.tvSending = tvSending;
    this.tvSys = tvSys;
    this.tvUsernameLeft = tvUsernameLeft;
    this.tvUsernameRight = tvUsernameRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKfChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKfChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false even when the caller asked to attach, so
    // LayoutInflater returns the layout's own root rather than the parent; a given parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_kf_chat, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKfChatBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that came
    // back null.
    int id;
    // Labeled block used as a jump target: any null lookup breaks out to the throw below, and only
    // a complete set of views reaches the return.
    missingId: {
      id = R.id.fl_head_left;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none match; its generic result takes the variable's declared type.
      FrameLayout flHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (flHeadLeft == null) {
        break missingId;
      }

      id = R.id.fl_head_right;
      FrameLayout flHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (flHeadRight == null) {
        break missingId;
      }

      id = R.id.head_left;
      RoundImageView headLeft = ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      RoundImageView headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.ivCourseCoverLeft;
      RoundImageView ivCourseCoverLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCoverLeft == null) {
        break missingId;
      }

      id = R.id.ivCourseCoverRight;
      RoundImageView ivCourseCoverRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCoverRight == null) {
        break missingId;
      }

      id = R.id.ivMessageLeft;
      RoundImageView ivMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageLeft == null) {
        break missingId;
      }

      id = R.id.ivMessageRight;
      RoundImageView ivMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRight == null) {
        break missingId;
      }

      id = R.id.kfPjView;
      KfPjView kfPjView = ViewBindings.findChildViewById(rootView, id);
      if (kfPjView == null) {
        break missingId;
      }

      // A cast rather than a lookup, so if the root is not a LinearLayout this throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llCourseLeft;
      ShapeLinearLayout llCourseLeft = ViewBindings.findChildViewById(rootView, id);
      if (llCourseLeft == null) {
        break missingId;
      }

      id = R.id.llCourseRight;
      ShapeLinearLayout llCourseRight = ViewBindings.findChildViewById(rootView, id);
      if (llCourseRight == null) {
        break missingId;
      }

      id = R.id.llFileLeft;
      ShapeLinearLayout llFileLeft = ViewBindings.findChildViewById(rootView, id);
      if (llFileLeft == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rlRightContent;
      RelativeLayout rlRightContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRightContent == null) {
        break missingId;
      }

      id = R.id.tvCourseDesLeft;
      TextView tvCourseDesLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesLeft == null) {
        break missingId;
      }

      id = R.id.tvCourseDesRight;
      TextView tvCourseDesRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesRight == null) {
        break missingId;
      }

      id = R.id.tvCourseNameLeft;
      TextView tvCourseNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNameLeft == null) {
        break missingId;
      }

      id = R.id.tvCourseNameRight;
      TextView tvCourseNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNameRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFileNameLeft;
      TextView tvFileNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_message_left;
      ShapeTextView tvMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLeft == null) {
        break missingId;
      }

      id = R.id.tv_message_right;
      ShapeTextView tvMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRight == null) {
        break missingId;
      }

      id = R.id.tvSending;
      TextView tvSending = ViewBindings.findChildViewById(rootView, id);
      if (tvSending == null) {
        break missingId;
      }

      id = R.id.tv_sys;
      TextView tvSys = ViewBindings.findChildViewById(rootView, id);
      if (tvSys == null) {
        break missingId;
      }

      id = R.id.tv_username_left;
      TextView tvUsernameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameLeft == null) {
        break missingId;
      }

      id = R.id.tv_username_right;
      TextView tvUsernameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameRight == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and llContent end up as the
      // same object.
      return new ItemKfChatBinding((LinearLayout) rootView, flHeadLeft, flHeadRight, headLeft,
          headRight, ivCourseCoverLeft, ivCourseCoverRight, ivMessageLeft, ivMessageRight, kfPjView,
          llContent, llCourseLeft, llCourseRight, llFileLeft, rlContent, rlLeft, rlRight,
          rlRightContent, tvCourseDesLeft, tvCourseDesRight, tvCourseNameLeft, tvCourseNameRight,
          tvDate, tvFileNameLeft, tvMessageLeft, tvMessageRight, tvSending, tvSys, tvUsernameLeft,
          tvUsernameRight);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
