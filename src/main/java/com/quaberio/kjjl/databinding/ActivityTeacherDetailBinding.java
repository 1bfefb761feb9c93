/*
 * Gives typed access to the views of the activity_teacher_detail layout, so callers don't look
 * each one up by hand. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind, or calls bind directly on a root already inflated from that layout.
 * bind looks up each of the twenty-three required child views by id in a fixed order. It builds
 * the binding only when all of them are found; otherwise it throws with the first missing id. All
 * fields are final and set once in the private constructor.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.th.kjjl.widget.MyFlexboxLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every public field is non-null in any instance, because the only way to construct one is through
 * bind, after each lookup has been checked.
 */
public final class ActivityTeacherDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot. bind casts the
   * passed view to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final LinearLayout mTitleBarView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * findViewById casts its result to the declared type, so the view with id myFlexboxLayout must
   * be a MyFlexboxLayout or a subclass. Otherwise bind fails with ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final MyFlexboxLayout myFlexboxLayout;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final TextView tvAnswerCounts;

  @NonNull
  public final TextView tvCourseCounts;

  @NonNull
  public final TextView tvGoodsAt;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLikeCounts;

  @NonNull
  public final TextView tvLiveCounts;

  @NonNull
  public final TextView tvTeacherFollow;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The id viewPager is also looked up by ActivityTeacherListBinding, but each lookup only
   * searches the root view it is given, so the two never see each other's views.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so that bind, which has already rejected every null, is the only caller. It stores
   * each reference without checking it again.
   */
  private ActivityTeacherDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBack,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull ImageView ivTeacherAvatar,
      @NonNull LinearLayout llTop, @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull LinearLayout mTitleBarView,
      @NonNull MagicIndicator magicIndicator, @NonNull MyFlexboxLayout myFlexboxLayout,
      @NonNull RelativeLayout rlIndicator, @NonNull TextView tvAnswerCounts,
      @NonNull TextView tvCourseCounts, @NonNull TextView tvGoodsAt, @NonNull TextView tvIntro,
      @NonNull TextView tvLikeCounts, @NonNull TextView tvLiveCounts,
      @NonNull TextView tvTeacherFollow, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherTitle, @NonNull TextView tvTitle,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.llTop = llTop;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mTitleBarView = mTitleBarView;
    this.magicIndicator = magicIndicator;
    this.myFlexboxLayout = myFlexboxLayout;
    this.rlIndicator = rlIndicator;
    this.tvAnswerCounts = tvAnswerCounts;
    this.tvCourseCounts = tvCourseCounts;
    this.tvGoodsAt = tvGoodsAt;
    this.tvIntro = tvIntro;
    this.tvLikeCounts = tvLikeCounts;
    this.tvLiveCounts = tvLiveCounts;
    this.tvTeacherFollow = tvTeacherFollow;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTitle = tvTeacherTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout that was given to bind, typed more narrowly than the View the
   * interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any
   * container and the root is not attached anywhere; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params. If
   * attachToParent is true, the root is also added to parent, so parent must then be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, so bind
    // searches the right tree; the optional attach is done by hand just after.
    View root = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from activity_teacher_detail. Lookups run in the order below and
   * stop at the first null, so only the earliest missing view is reported: if both iv_back and
   * tv_title are absent, the error names iv_back.
   */
  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that failed.
      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      ImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = rootView.findViewById(id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = rootView.findViewById(id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      LinearLayout mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.myFlexboxLayout;
      MyFlexboxLayout myFlexboxLayout = rootView.findViewById(id);
      if (myFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = rootView.findViewById(id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.tv_answer_counts;
      TextView tvAnswerCounts = rootView.findViewById(id);
      if (tvAnswerCounts == null) {
        break missingId;
      }

      id = R.id.tv_course_counts;
      TextView tvCourseCounts = rootView.findViewById(id);
      if (tvCourseCounts == null) {
        break missingId;
      }

      id = R.id.tv_goodsAt;
      TextView tvGoodsAt = rootView.findViewById(id);
      if (tvGoodsAt == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_like_counts;
      TextView tvLikeCounts = rootView.findViewById(id);
      if (tvLikeCounts == null) {
        break missingId;
      }

      id = R.id.tv_live_counts;
      TextView tvLiveCounts = rootView.findViewById(id);
      if (tvLiveCounts == null) {
        break missingId;
      }

      id = R.id.tv_teacher_follow;
      TextView tvTeacherFollow = rootView.findViewById(id);
      if (tvTeacherFollow == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the root is not a RelativeLayout, even when every child was found.
      return new ActivityTeacherDetailBinding((RelativeLayout) rootView, flBack, ivBack, ivRight,
          ivTeacherAvatar, llTop, mAppBarLayout, mCollapsingToolbarLayout, mCoordinatorLayout,
          mTitleBarView, magicIndicator, myFlexboxLayout, rlIndicator, tvAnswerCounts,
          tvCourseCounts, tvGoodsAt, tvIntro, tvLikeCounts, tvLiveCounts, tvTeacherFollow,
          tvTeacherName, tvTeacherTitle, tvTitle, viewPager);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry), so
    // the message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception instead of a partly filled binding, which is what
    // keeps every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
