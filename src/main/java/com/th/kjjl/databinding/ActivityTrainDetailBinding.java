/*
 * Binds activity_train_detail, rooted at a RelativeLayout, to twenty-five typed child views. These
 * include back controls, cover and date images, several LinearLayout rows, an AppBarLayout inside
 * a CoordinatorLayout, a RecyclerView with a NoDataView, RelativeLayout containers, text views and
 * a plain View. Inflation always ends in bind, which looks up every child in a fixed order and
 * builds the object only when all are present. Here the root is held only in the private field
 * returned by getRoot, with no public copy.
 */
package com.th.kjjl.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.NoDataView;

/**
 * Fields are final and assigned once in the private constructor. A binding therefore always refers
 * to the single tree bind was given, and every field is non-null.
 */
public final class ActivityTrainDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flaBack;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout llBottomBuy;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as a LinearLayout, so the view carrying this id must be a LinearLayout or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mTitleBarView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as ShapeTextView. A plain TextView with this id would fail the assignment in bind with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ShapeTextView tvTagTested;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View v;

  /**
   * Parameter order matches the field order, and bind passes its arguments in the same sequence,
   * so the two lists must change together.
   */
  private ActivityTrainDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flaBack, @NonNull ImageView iconBack, @NonNull ImageView ivCover,
      @NonNull ImageView ivDate, @NonNull LinearLayout llBottomBuy, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llIntro, @NonNull LinearLayout llReport, @NonNull LinearLayout llTest,
      @NonNull LinearLayout llTop, @NonNull AppBarLayout mAppBarLayout,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull NoDataView mNoDataView,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout mTitleBarView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlIndicator,
      @NonNull RelativeLayout rlTest, @NonNull TextView tvBuy, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull ShapeTextView tvTagTested,
      @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.flaBack = flaBack;
    this.iconBack = iconBack;
    this.ivCover = ivCover;
    this.ivDate = ivDate;
    this.llBottomBuy = llBottomBuy;
    this.llBuy = llBuy;
    this.llIntro = llIntro;
    this.llReport = llReport;
    this.llTest = llTest;
    this.llTop = llTop;
    this.mAppBarLayout = mAppBarLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mNoDataView = mNoDataView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBarView = mTitleBarView;
    this.rlContent = rlContent;
    this.rlIndicator = rlIndicator;
    this.rlTest = rlTest;
    this.tvBuy = tvBuy;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTagTested = tvTagTested;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level RelativeLayout of the bound tree; every public child field lies
    // somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until a caller adds it
    // to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params match its type. Attaching happens through the
    // addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind runs twenty-five lookups, one per public field, each searching beneath rootView. The
   * block exits at the first null, so the cost of a failed bind depends on how far down the list
   * the missing id sits.
   */
  @NonNull
  public static ActivityTrainDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.fla_back;
      // Each lookup's declared type must match the view in the layout. A mismatch is not caught
      // here and surfaces as a ClassCastException at the assignment.
      FrameLayout flaBack = ViewBindings.findChildViewById(rootView, id);
      if (flaBack == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buy;
      LinearLayout llBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      // The empty-state view is required like any other child. A layout variant without it makes
      // bind throw even though the list beside it exists.
      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Looked up with a LinearLayout type under the mTitleBarView id. A TitleBarView placed there
      // would pass only if it extends LinearLayout.
      id = R.id.mTitleBarView;
      LinearLayout mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rl_test;
      RelativeLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag_tested;
      ShapeTextView tvTagTested = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTested == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last required child. Passing this check means every lookup succeeded and only
      // the root cast remains.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout
      // therefore surfaces as a ClassCastException only when every child was found; otherwise the
      // missing-id error comes first.
      return new ActivityTrainDetailBinding((RelativeLayout) rootView, flaBack, iconBack, ivCover, ivDate, llBottomBuy, llBuy, llIntro, llReport, llTest, llTop, mAppBarLayout, mCoordinatorLayout, mNoDataView, mRecyclerView, mTitleBarView, rlContent, rlIndicator, rlTest, tvBuy, tvDate, tvName, tvPrice, tvTagTested, tvTitle, v);
    }
    // For example, if rl_test, tv_buy and v are all absent, the search stopped at rl_test, so the
    // message names rl_test alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
