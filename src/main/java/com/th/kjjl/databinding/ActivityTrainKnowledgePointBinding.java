/*
 * Binds activity_train_knowledge_point to fields. bind resolves ten child views by id in a fixed
 * order and throws a NullPointerException naming the first id not found. The children are three
 * LinearLayouts, an HtmlFormWebView, a NestedScrollView, a TitleBarView, a VideoView and three
 * TextViews. The RelativeLayout root is kept in two fields, rootView_ behind getRoot and the
 * public rootView, which hold one object. Instances come only from inflate or bind.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.HtmlFormWebView;
import com.quaberio.kjjl.widget.TitleBarView;
import com.videoplayer.player.VideoView;

public final class ActivityTrainKnowledgePointBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final HtmlFormWebView mHtmlFormWebView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final VideoView mVideoView;

  /**
   * Filled from the root cast to RelativeLayout, not from an id lookup, so it is the whole tree
   * rather than a descendant.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAllRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRestart;

  /**
   * Private. The argument order must match the call at the end of bind, where rootView_ and
   * rootView receive the same object.
   */
  private ActivityTrainKnowledgePointBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDes, @NonNull LinearLayout llVideo,
      @NonNull HtmlFormWebView mHtmlFormWebView, @NonNull NestedScrollView mNestedScrollView,
      @NonNull TitleBarView mTitleBarView, @NonNull VideoView mVideoView,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAllRight, @NonNull TextView tvName,
      @NonNull TextView tvRestart) {
    this.rootView_ = rootView_;
    this.llBottom = llBottom;
    this.llDes = llDes;
    this.llVideo = llVideo;
    this.mHtmlFormWebView = mHtmlFormWebView;
    this.mNestedScrollView = mNestedScrollView;
    this.mTitleBarView = mTitleBarView;
    this.mVideoView = mVideoView;
    this.rootView = rootView;
    this.tvAllRight = tvAllRight;
    this.tvName = tvName;
    this.tvRestart = tvRestart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTrainKnowledgePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainKnowledgePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root. The parent, when given, only shapes
    // the layout params unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.activity_train_knowledge_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainKnowledgePointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order decides which id is reported. For example, with both ll_video and tv_name
    // absent, the block leaves at ll_video and that name appears in the exception.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.mHtmlFormWebView;
      HtmlFormWebView mHtmlFormWebView = ViewBindings.findChildViewById(rootView, id);
      if (mHtmlFormWebView == null) {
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

      id = R.id.mVideoView;
      VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here even when the first seven views were found, and tv_all_right is
      // never checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.tv_all_right;
      TextView tvAllRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      // The cast root is passed twice, once for getRoot and once as rootLayout for the public
      // field.
      return new ActivityTrainKnowledgePointBinding((RelativeLayout) rootView, llBottom, llDes,
          llVideo, mHtmlFormWebView, mNestedScrollView, mTitleBarView, mVideoView, rootLayout,
          tvAllRight, tvName, tvRestart);
    }
    // Reached only through a break. getResourceName gives the full resource name of the id left by
    // the last failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
