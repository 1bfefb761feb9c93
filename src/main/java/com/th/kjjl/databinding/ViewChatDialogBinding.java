/*
 * Wraps the view_chat_dialog layout, whose root is a FrameLayout, and holds typed references to
 * eighteen of its child views. Callers either use one of the two inflate methods, both of which
 * end in bind, or pass an already inflated root to bind directly. bind looks up every required
 * child by id in a fixed order and throws on the first one that is absent. So a binding object
 * only exists when all of its view fields are non-null. The fields are final and assigned once, so
 * later code can read them without null checks.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;
import com.th.kjjl.widget.RoundImageView2;

public final class ViewChatDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseCourseGray;

  @NonNull
  public final ImageView ivCloseCourseWhite;

  @NonNull
  public final ImageView ivCloseNextLiveGray;

  @NonNull
  public final ImageView ivCloseNextLiveWhite;

  @NonNull
  public final ImageView ivClosePoster;

  /**
   * Typed as the project's RoundImageView, so the view under iv_course_cover must be that class;
   * the lookup result is cast on assignment in bind.
   */
  @NonNull
  public final RoundImageView ivCourseCover;

  /**
   * Same typed-lookup rule as above, with RoundImageView2 as the required class for ivPoster.
   */
  @NonNull
  public final RoundImageView2 ivPoster;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llNextLive;

  @NonNull
  public final LinearLayout llPoster;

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

  @NonNull
  public final View vH;

  /**
   * Private, so bind is the only way to build an instance; it only stores views that bind has
   * already found non-null, in the order bind passes them.
   */
  private ViewChatDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCloseCourseGray,
      @NonNull ImageView ivCloseCourseWhite, @NonNull ImageView ivCloseNextLiveGray,
      @NonNull ImageView ivCloseNextLiveWhite, @NonNull ImageView ivClosePoster,
      @NonNull RoundImageView ivCourseCover, @NonNull RoundImageView2 ivPoster,
      @NonNull LinearLayout llCourse, @NonNull LinearLayout llNextLive,
      @NonNull LinearLayout llPoster, @NonNull TextView tvActive, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvNextLiveTime,
      @NonNull TextView tvNextLiveTitle, @NonNull TextView tvOldPrice, @NonNull ShapeTextView tvSub,
      @NonNull View vH) {
    this.rootView = rootView;
    this.ivCloseCourseGray = ivCloseCourseGray;
    this.ivCloseCourseWhite = ivCloseCourseWhite;
    this.ivCloseNextLiveGray = ivCloseNextLiveGray;
    this.ivCloseNextLiveWhite = ivCloseNextLiveWhite;
    this.ivClosePoster = ivClosePoster;
    this.ivCourseCover = ivCourseCover;
    this.ivPoster = ivPoster;
    this.llCourse = llCourse;
    this.llNextLive = llNextLive;
    this.llPoster = llPoster;
    this.tvActive = tvActive;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTitle = tvCourseTitle;
    this.tvNextLiveTime = tvNextLiveTime;
    this.tvNextLiveTitle = tvNextLiveTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvSub = tvSub;
    this.vH = vH;
  }

  /**
   * Returns the same root instance on every call; nothing in the binding replaces it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ViewChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but attachToRoot is
    // false so inflate returns the layout root itself rather than parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.view_chat_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child can throw while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewChatDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A successful run reaches the return inside this block. Any break skips that return and lands
    // on the throw below, with id still holding the id whose lookup failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; with both ll_course and tv_sub absent, the message names ll_course.
      id = R.id.iv_close_course_gray;
      // The generic lookup result is cast to ImageView on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-view path.
      ImageView ivCloseCourseGray = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCourseGray == null) {
        break missingId;
      }

      id = R.id.iv_close_course_white;
      ImageView ivCloseCourseWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCourseWhite == null) {
        break missingId;
      }

      id = R.id.iv_close_next_live_gray;
      ImageView ivCloseNextLiveGray = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNextLiveGray == null) {
        break missingId;
      }

      id = R.id.iv_close_next_live_white;
      ImageView ivCloseNextLiveWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNextLiveWhite == null) {
        break missingId;
      }

      id = R.id.ivClosePoster;
      ImageView ivClosePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePoster == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      RoundImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      RoundImageView2 ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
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

      id = R.id.llPoster;
      LinearLayout llPoster = ViewBindings.findChildViewById(rootView, id);
      if (llPoster == null) {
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

      id = R.id.vH;
      View vH = ViewBindings.findChildViewById(rootView, id);
      if (vH == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other root class throws
      // ClassCastException even when every child was found.
      return new ViewChatDialogBinding((FrameLayout) rootView, ivCloseCourseGray, ivCloseCourseWhite,
          ivCloseNextLiveGray, ivCloseNextLiveWhite, ivClosePoster, ivCourseCover, ivPoster,
          llCourse, llNextLive, llPoster, tvActive, tvCoursePrice, tvCourseTitle, tvNextLiveTime,
          tvNextLiveTitle, tvOldPrice, tvSub, vH);
    }
    // getResourceName returns the package:type/entry form, for example com.th.kjjl:id/tv_sub, so
    // the message shows a readable id rather than the integer. The local missingId does not clash
    // with the label of the same name, because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
