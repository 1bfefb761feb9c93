/*
 * Binds the view_chat_portrait_dialog layout, rooted at a LinearLayout, to typed fields for
 * thirteen child views. Compared with ViewChatDialogBinding, it has only the white close images,
 * adds rlContent and has no poster views. Both inflate overloads end in bind, which checks each id
 * in a fixed order and either returns a full binding or throws, naming the first missing view. All
 * fields are final and non-null once construction succeeds.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ViewChatPortraitDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseCourseWhite;

  @NonNull
  public final ImageView ivCloseNextLiveWhite;

  /**
   * The view under iv_course_cover must be a RoundImageView, because bind casts the lookup result
   * to that class on assignment.
   */
  @NonNull
  public final RoundImageView ivCourseCover;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llNextLive;

  /**
   * A RelativeLayout child; like the other fields, it is required, and bind throws if rl_content
   * is absent.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvNextLiveTime;

  @NonNull
  public final TextView tvNextLiveTitle;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final ShapeTextView tvSub;

  /**
   * Private, so only bind builds instances, and only after every view passed its null check.
   */
  private ViewChatPortraitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseCourseWhite, @NonNull ImageView ivCloseNextLiveWhite,
      @NonNull RoundImageView ivCourseCover, @NonNull LinearLayout llCourse,
      @NonNull LinearLayout llNextLive, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvActive, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvNextLiveTime,
      @NonNull TextView tvNextLiveTitle, @NonNull TextView tvOldPrice,
      @NonNull ShapeTextView tvSub) {
    this.rootView = rootView;
    this.ivCloseCourseWhite = ivCloseCourseWhite;
    this.ivCloseNextLiveWhite = ivCloseNextLiveWhite;
    this.ivCourseCover = ivCourseCover;
    this.llCourse = llCourse;
    this.llNextLive = llNextLive;
    this.rlContent = rlContent;
    this.tvActive = tvActive;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTitle = tvCourseTitle;
    this.tvNextLiveTime = tvNextLiveTime;
    this.tvNextLiveTitle = tvNextLiveTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatPortraitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatPortraitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters here; attachToRoot is false, so the layout's own
    // root comes back.
    View root = inflater.inflate(R.layout.view_chat_portrait_dialog, parent, false);
    // If this is true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatPortraitDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Reaching the end of this block returns the binding; any break exits to the throw, where id
    // is the one that failed.
    missingId: {
      // Checks run in this order, so with both iv_course_cover and tv_sub missing, only
      // iv_course_cover is reported.
      id = R.id.iv_close_course_white;
      ImageView ivCloseCourseWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCourseWhite == null) {
        break missingId;
      }

      id = R.id.iv_close_next_live_white;
      ImageView ivCloseNextLiveWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNextLiveWhite == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      RoundImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_next_live;
      LinearLayout llNextLive = ViewBindings.findChildViewById(rootView, id);
      if (llNextLive == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_live_time;
      TextView tvNextLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_next_live_title;
      TextView tvNextLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      ShapeTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another class throws ClassCastException even when all
      // thirteen children exist.
      return new ViewChatPortraitDialogBinding((LinearLayout) rootView, ivCloseCourseWhite,
          ivCloseNextLiveWhite, ivCourseCover, llCourse, llNextLive, rlContent, tvActive,
          tvCoursePrice, tvCourseTitle, tvNextLiveTime, tvNextLiveTitle, tvOldPrice, tvSub);
    }
    // Turns the integer id into a name like com.th.kjjl:id/rl_content, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
