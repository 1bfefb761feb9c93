/*
 * Binds the dialog_answer_card layout, whose root is a LinearLayout, to sixteen final view fields.
 * Either inflate entry point builds the tree and calls bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks the sixteen IDs in field order. On the first one that is absent,
 * it throws a NullPointerException carrying that ID's resource name, so a partial binding is never
 * returned. The root gets no ID lookup and is only cast when the binding is built.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class DialogAnswerCardBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAnswerInfo;

  @NonNull
  public final LinearLayout llAnswerRight;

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
  public final TextView tvAnswerCounts;

  @NonNull
  public final TextView tvAnswerRightCounts;

  @NonNull
  public final TextView tvNoAnswerCounts;

  /**
   * Private; bind is its only caller and calls it only after every argument has been checked
   * non-null.
   */
  private DialogAnswerCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAnswerInfo, @NonNull LinearLayout llAnswerRight,
      @NonNull LinearLayout llFillBlank, @NonNull LinearLayout llJudge, @NonNull LinearLayout llMulti,
      @NonNull LinearLayout llQa, @NonNull LinearLayout llSingle,
      @NonNull RecyclerView mRecyclerViewFillBlank, @NonNull RecyclerView mRecyclerViewJudge,
      @NonNull RecyclerView mRecyclerViewMulti, @NonNull RecyclerView mRecyclerViewQa,
      @NonNull RecyclerView mRecyclerViewSingle, @NonNull TextView tvAnswerCounts,
      @NonNull TextView tvAnswerRightCounts, @NonNull TextView tvNoAnswerCounts) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAnswerInfo = llAnswerInfo;
    this.llAnswerRight = llAnswerRight;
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
    this.tvAnswerCounts = tvAnswerCounts;
    this.tvAnswerRightCounts = tvAnswerRightCounts;
    this.tvNoAnswerCounts = tvNoAnswerCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // unattached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attach is false, so the inflater returns this layout's own LinearLayout
    // root with parent-based layout params rather than returning parent.
    View root = inflater.inflate(R.layout.dialog_answer_card, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerCardBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labelled block, skipping the remaining lookups and
    // the return, and id keeps the failing ID. If mRecyclerViewQa were missing, the first eleven
    // lookups succeed and id is R.id.mRecyclerViewQa at the break.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_answer_info;
      LinearLayout llAnswerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerInfo == null) {
        break missingId;
      }

      id = R.id.ll_answer_right;
      LinearLayout llAnswerRight = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerRight == null) {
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

      id = R.id.tv_answer_counts;
      TextView tvAnswerCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCounts == null) {
        break missingId;
      }

      id = R.id.tv_answer_right_counts;
      TextView tvAnswerRightCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRightCounts == null) {
        break missingId;
      }

      id = R.id.tv_no_answer_counts;
      TextView tvNoAnswerCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerCounts == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if the root is another type, and that check comes last, after every ID
      // was found.
      return new DialogAnswerCardBinding((LinearLayout) rootView, ivClose, llAnswerInfo,
          llAnswerRight, llFillBlank, llJudge, llMulti, llQa, llSingle, mRecyclerViewFillBlank,
          mRecyclerViewJudge, mRecyclerViewMulti, mRecyclerViewQa, mRecyclerViewSingle,
          tvAnswerCounts, tvAnswerRightCounts, tvNoAnswerCounts);
    }
    // Resolves the numeric ID that caused the break to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view makes bind throw; it never returns null or a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
