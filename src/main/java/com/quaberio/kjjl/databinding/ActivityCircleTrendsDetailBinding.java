/*
 * Gives typed access to nine required children of the activity_circle_trends_detail layout under a
 * RelativeLayout root, among them a SmartRefreshLayout, a RecyclerView and an EditText. inflate
 * creates the root, optionally adds it to a parent, and always delegates to bind. bind checks the
 * nine ids in a fixed order and builds the binding only when all are found. Otherwise it throws
 * NullPointerException with the resource name of the first id that is missing.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

/**
 * Each public field is final and non-null once construction completes, because bind returns only
 * after every lookup succeeded.
 */
public final class ActivityCircleTrendsDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText etComment;

  public final FrameLayout flZan;

  public final ImageView ivShare;

  public final LinearLayout llBottom;

  public final LinearLayout llComment;

  public final TitleBarView mTitleBarView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvZanCounts;

  private ActivityCircleTrendsDetailBinding(RelativeLayout rootView,
      EditText etComment, FrameLayout flZan, ImageView ivShare,
      LinearLayout llBottom, LinearLayout llComment,
      TitleBarView mTitleBarView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvZanCounts) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.flZan = flZan;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.mTitleBarView = mTitleBarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvZanCounts = tvZanCounts;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the root is neither attached nor given layout params by
   * a parent.
   */
  public static ActivityCircleTrendsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  public static ActivityCircleTrendsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. If it attached the root itself, the addView below would
    // add the same view a second time.
    View root = inflater.inflate(R.layout.activity_circle_trends_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search runs over rootView and its descendants. Nine lookups happen in a fixed order, and
   * the first null ends the search.
   */
  public static ActivityCircleTrendsDetailBinding bind(View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // A worked case: if fl_zan is absent, et_comment is found, id becomes fl_zan, its lookup
      // returns null, and the block breaks. The message then names fl_zan, and the seven later
      // lookups never run.
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_zan;
      FrameLayout flZan = rootView.findViewById(id);
      if (flZan == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_zan_counts;
      TextView tvZanCounts = rootView.findViewById(id);
      if (tvZanCounts == null) {
        break missingId;
      }

      // Reached only with all nine views found. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityCircleTrendsDetailBinding((RelativeLayout) rootView, etComment, flZan,
          ivShare, llBottom, llComment, mTitleBarView, recyclerView, refreshLayout, tvZanCounts);
    }
    // The only route here is a break, so id is the first missing view and getResourceName gives
    // its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
