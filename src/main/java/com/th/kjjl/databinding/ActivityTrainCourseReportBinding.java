/*
 * Binds activity_train_course_report, rooted at a ShapeRelativeLayout, to typed fields for two
 * RoundImageViews, a NestedScrollView, a TitleBarView and six TextViews. Both inflate overloads
 * create the layout and hand it to bind. Bind resolves the ten children by id in a fixed order and
 * either returns a fully populated object or throws naming the first id it could not find. The
 * root is exposed twice: privately through getRoot, and publicly as rootView, which holds the same
 * instance.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TitleBarView;

/**
 * There is no public constructor, so bind is the only way to get an instance, and each field it
 * returns is non-null.
 */
public final class ActivityTrainCourseReportBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout root;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RoundImageView ivQrCode;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final TitleBarView mTitleBarView;

  /**
   * Holds the same object as root, because both are cast from the single view passed to bind.
   */
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvUsername;

  private ActivityTrainCourseReportBinding(@NonNull ShapeRelativeLayout root,
      @NonNull RoundImageView ivAvatar, @NonNull RoundImageView ivQrCode,
      @NonNull NestedScrollView mNestedScrollView, @NonNull TitleBarView mTitleBarView,
      @NonNull ShapeRelativeLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvRightPercent, @NonNull TextView tvScore, @NonNull TextView tvShare,
      @NonNull TextView tvStudyTime, @NonNull TextView tvUsername) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.mNestedScrollView = mNestedScrollView;
    this.mTitleBarView = mTitleBarView;
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvRightPercent = tvRightPercent;
    this.tvScore = tvScore;
    this.tvShare = tvShare;
    this.tvStudyTime = tvStudyTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTrainCourseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent. The returned root has no container layout params until the
    // caller adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainCourseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root's layout params for that container. The
    // actual attach is the addView call below, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.activity_train_course_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten children are required. Each lookup is a search beneath rootView, and a wrong view type for
   * an id fails at the assignment with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityTrainCourseReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      RoundImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      // The root is cast here, after the first four lookups succeed. A root of the wrong type
      // therefore throws ClassCastException before any TextView is looked up.
      ShapeRelativeLayout rootView_ = (ShapeRelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_study_time;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The second cast of the same root fills the private root field, and rootView_ fills the
      // public rootView field; both are the one instance.
      return new ActivityTrainCourseReportBinding((ShapeRelativeLayout) rootView, ivAvatar, ivQrCode, mNestedScrollView, mTitleBarView, rootView_, tvDay, tvRightPercent, tvScore, tvShare, tvStudyTime, tvUsername);
    }
    // For example, if tv_share and tv_username are both absent, the loop stopped at tv_share, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
