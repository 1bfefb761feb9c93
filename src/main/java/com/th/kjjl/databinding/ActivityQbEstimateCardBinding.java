/*
 * Turns the activity_qb_estimate_card layout into a typed holder of its fourteen required views:
 * five LinearLayout and RecyclerView pairs named single, multi, judge, qa and fill blank, an
 * answer-info LinearLayout, the title bar and two count TextViews. inflate builds the tree from
 * that layout and hands its root to bind, which finds each view by id and constructs the binding
 * only when all are present. A missing view stops binding at once with a NullPointerException
 * naming it, so a layout edit that drops or renames an id fails at bind time rather than when a
 * field is first used.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbEstimateCardBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the very view passed to bind, cast to LinearLayout, so the
   * layout file's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswerInfo;

  @NonNull
  public final LinearLayout llFillBlank;

  @NonNull
  public final LinearLayout llJudge;

  @NonNull
  public final LinearLayout llMulti;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final RecyclerView mRecyclerViewFillBlank;

  @NonNull
  public final RecyclerView mRecyclerViewJudge;

  @NonNull
  public final RecyclerView mRecyclerViewMulti;

  @NonNull
  public final RecyclerView mRecyclerViewQa;

  @NonNull
  public final RecyclerView mRecyclerViewSingle;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final TextView tvAnswerCounts;

  @NonNull
  public final TextView tvNoAnswerCounts;

  private ActivityQbEstimateCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnswerInfo, @NonNull LinearLayout llFillBlank,
      @NonNull LinearLayout llJudge, @NonNull LinearLayout llMulti, @NonNull LinearLayout llQa,
      @NonNull LinearLayout llSingle, @NonNull RecyclerView mRecyclerViewFillBlank,
      @NonNull RecyclerView mRecyclerViewJudge, @NonNull RecyclerView mRecyclerViewMulti,
      @NonNull RecyclerView mRecyclerViewQa, @NonNull RecyclerView mRecyclerViewSingle,
      @NonNull TitleBarView mTitleBarView, @NonNull TextView tvAnswerCounts,
      @NonNull TextView tvNoAnswerCounts) {
    this.rootView = rootView;
    this.llAnswerInfo = llAnswerInfo;
    this.llFillBlank = llFillBlank;
    this.llJudge = llJudge;
    this.llMulti = llMulti;
    this.llQa = llQa;
    this.llSingle = llSingle;
    this.mRecyclerViewFillBlank = mRecyclerViewFillBlank;
    this.mRecyclerViewJudge = mRecyclerViewJudge;
    this.mRecyclerViewMulti = mRecyclerViewMulti;
    this.mRecyclerViewQa = mRecyclerViewQa;
    this.mRecyclerViewSingle = mRecyclerViewSingle;
    this.mTitleBarView = mTitleBarView;
    this.tvAnswerCounts = tvAnswerCounts;
    this.tvNoAnswerCounts = tvNoAnswerCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the root then gets no container-derived layout params
   * and stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityQbEstimateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root's layout params fit it; attach stays
   * false there because inflating with attach true would return parent, not the root bind needs.
   * With attachToParent true a null parent throws on addView.
   */
  @NonNull
  public static ActivityQbEstimateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qb_estimate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbEstimateCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id names and break out of this labeled block at the
    // first null, leaving id set to that view's id; e.g. if ll_judge and tv_answer_counts are both
    // absent, only ll_judge is reported because tv_answer_counts is never searched.
    missingId: {
      id = R.id.ll_answer_info;
      // findChildViewById returns a generic type, so the assignment casts to LinearLayout; a view
      // of another class under this id would throw ClassCastException here instead of being
      // treated as missing.
      LinearLayout llAnswerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerInfo == null) {
        break missingId;
      }

      id = R.id.ll_fill_blank;
      LinearLayout llFillBlank = ViewBindings.findChildViewById(rootView, id);
      if (llFillBlank == null) {
        break missingId;
      }

      id = R.id.ll_judge;
      LinearLayout llJudge = ViewBindings.findChildViewById(rootView, id);
      if (llJudge == null) {
        break missingId;
      }

      id = R.id.ll_multi;
      LinearLayout llMulti = ViewBindings.findChildViewById(rootView, id);
      if (llMulti == null) {
        break missingId;
      }

      id = R.id.ll_qa;
      LinearLayout llQa = ViewBindings.findChildViewById(rootView, id);
      if (llQa == null) {
        break missingId;
      }

      id = R.id.ll_single;
      LinearLayout llSingle = ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewFillBlank;
      RecyclerView mRecyclerViewFillBlank = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewFillBlank == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewJudge;
      RecyclerView mRecyclerViewJudge = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewJudge == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewMulti;
      RecyclerView mRecyclerViewMulti = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewMulti == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewQa;
      RecyclerView mRecyclerViewQa = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewQa == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewSingle;
      RecyclerView mRecyclerViewSingle = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewSingle == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_answer_counts;
      TextView tvAnswerCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCounts == null) {
        break missingId;
      }

      id = R.id.tv_no_answer_counts;
      TextView tvNoAnswerCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerCounts == null) {
        break missingId;
      }

      return new ActivityQbEstimateCardBinding((LinearLayout) rootView, llAnswerInfo, llFillBlank,
          llJudge, llMulti, llQa, llSingle, mRecyclerViewFillBlank, mRecyclerViewJudge,
          mRecyclerViewMulti, mRecyclerViewQa, mRecyclerViewSingle, mTitleBarView, tvAnswerCounts,
          tvNoAnswerCounts);
    }
    // getResourceName yields the full package:id/name form of the id kept from the failed step,
    // which makes the message identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
