/*
 * Wraps an inflated activity_train_test_report layout and keeps direct references to its root and
 * twelve child views. Both inflate methods build the view tree and hand it to bind, and bind can
 * also take a tree that already exists. bind looks up each required ID in a fixed order and throws
 * a NullPointerException naming the first one that is absent. The root must be a RelativeLayout,
 * and all fields are final once the binding is built.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityTrainTestReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root object here and in the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RoundImageView ivQrCode;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final TitleBarView mTitleBarView;

  /**
   * Not looked up by ID: bind gets it by casting the root, so it needs no presence check and is
   * the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevelTips;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final ShapeTextView tvShowAnalysis;

  @NonNull
  public final TextView tvTermName;

  @NonNull
  public final TextView tvUsername;

  private ActivityTrainTestReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull RoundImageView ivQrCode,
      @NonNull NestedScrollView mNestedScrollView, @NonNull TitleBarView mTitleBarView,
      @NonNull RelativeLayout rootView2, @NonNull TextView tvComment, @NonNull TextView tvLevel,
      @NonNull TextView tvLevel2, @NonNull TextView tvLevelTips, @NonNull TextView tvRestart,
      @NonNull ShapeTextView tvShowAnalysis, @NonNull TextView tvTermName,
      @NonNull TextView tvUsername) {
    this.rootView_ = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.mNestedScrollView = mNestedScrollView;
    this.mTitleBarView = mTitleBarView;
    this.rootView = rootView2;
    this.tvComment = tvComment;
    this.tvLevel = tvLevel;
    this.tvLevel2 = tvLevel2;
    this.tvLevelTips = tvLevelTips;
    this.tvRestart = tvRestart;
    this.tvShowAnalysis = tvShowAnalysis;
    this.tvTermName = tvTermName;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTrainTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params and the root stays
    // unattached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout's own root, which bind needs. A
    // non-null parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_train_test_report, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainTestReportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its ID in id and breaks out of this block, and the code after the
    // block reports that ID. For example, if tv_level is absent, the lookups from iv_avatar
    // through tv_comment succeed and id holds R.id.tv_level at the break. The message then names
    // tv_level even if later IDs are also absent.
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

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, after the first four IDs were found and before tv_comment is
      // checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level_tips;
      TextView tvLevelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTips == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_show_analysis;
      ShapeTextView tvShowAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_term_name;
      TextView tvTermName = ViewBindings.findChildViewById(rootView, id);
      if (tvTermName == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ActivityTrainTestReportBinding((RelativeLayout) rootView, ivAvatar, ivQrCode,
          mNestedScrollView, mTitleBarView, rootView2, tvComment, tvLevel, tvLevel2, tvLevelTips,
          tvRestart, tvShowAnalysis, tvTermName, tvUsername);
    }
    // Converts the numeric ID left by the failed lookup into its resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
