/*
 * Inflates or wraps the item_qb_answer_card_list layout and hands out typed references to twenty
 * descendant views plus its LinearLayout root. Both inflate overloads end in bind, which resolves
 * every id once in a fixed order. Only after every lookup succeeds does bind call the private
 * constructor, so an instance exists only with all references found. The same twenty ids, view
 * types and lookup order appear in ItemQbReportQuestionScoreBinding; the two bind different layout
 * resources.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;


/**
 * Binding for R.layout.item_qb_answer_card_list. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ItemQbAnswerCardListBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot. Bind casts it to
   * LinearLayout, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on is a view located under the root by bind. All are final, set
   * only through the private constructor, and non-null once an instance exists.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TextView tvAnalysisAll;

  @NonNull
  public final TextView tvAnalysisError;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvReStart;

  @NonNull
  public final TextView tvDoNext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvDoCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final LinearLayout llScore;

  /**
   * This field, recyclerViewAnswerCard and recyclerView refer to three distinct ids, so callers
   * configure each RecyclerView separately.
   */
  @NonNull
  public final RecyclerView recyclerViewQuestionScore;

  @NonNull
  public final RecyclerView recyclerViewAnswerCard;

  @NonNull
  public final LinearLayout llKnowledge;

  @NonNull
  public final LinearLayout examKnowledgeListReportView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so only bind can build an instance, and only after every lookup has passed. The
   * arguments follow bind's lookup order.
   */
  private ItemQbAnswerCardListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBack,
      @NonNull TextView tvAnalysisAll,
      @NonNull TextView tvAnalysisError,
      @NonNull TextView tvErrorCount,
      @NonNull TextView tvReStart,
      @NonNull TextView tvDoNext,
      @NonNull TextView tvName,
      @NonNull TextView tvRate,
      @NonNull TextView tvAllCount,
      @NonNull TextView tvDoCount,
      @NonNull TextView tvScore,
      @NonNull LinearLayout llScore,
      @NonNull RecyclerView recyclerViewQuestionScore,
      @NonNull RecyclerView recyclerViewAnswerCard,
      @NonNull LinearLayout llKnowledge,
      @NonNull LinearLayout examKnowledgeListReportView,
      @NonNull TextView tvType,
      @NonNull TextView tvRightRate,
      @NonNull TextView tvTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.tvAnalysisAll = tvAnalysisAll;
    this.tvAnalysisError = tvAnalysisError;
    this.tvErrorCount = tvErrorCount;
    this.tvReStart = tvReStart;
    this.tvDoNext = tvDoNext;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvAllCount = tvAllCount;
    this.tvDoCount = tvDoCount;
    this.tvScore = tvScore;
    this.llScore = llScore;
    this.recyclerViewQuestionScore = recyclerViewQuestionScore;
    this.recyclerViewAnswerCard = recyclerViewAnswerCard;
    this.llKnowledge = llKnowledge;
    this.examKnowledgeListReportView = examKnowledgeListReportView;
    this.tvType = tvType;
    this.tvRightRate = tvRightRate;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout; the object is the one bind was
   * given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from one. Its layout_*
   * attributes are not applied, and a later addView gives it the container's defaults.
   */
  @NonNull
  public static ItemQbAnswerCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params from the layout's layout_* attributes.
   * Attachment is a separate addView, so the binding always wraps the layout's own root rather
   * than the parent. A caller passing true must also pass a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static ItemQbAnswerCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qb_answer_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's children and their subtrees, not the root itself. Each
   * result is cast to its field's type on assignment, so an id on a view of another class throws
   * ClassCastException rather than reaching the missing-view report.
   */
  @NonNull
  public static ItemQbAnswerCardListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Only a break reaches the code after this block. With tvRate and tvTitle both absent, tvRate
    // (the eighth lookup) is reported and tvTitle (the nineteenth) is never checked.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.tvAnalysisAll;
      TextView tvAnalysisAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisAll == null) {
        break missingId;
      }

      id = R.id.tvAnalysisError;
      TextView tvAnalysisError = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisError == null) {
        break missingId;
      }

      id = R.id.tvErrorCount;
      TextView tvErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tvReStart;
      TextView tvReStart = ViewBindings.findChildViewById(rootView, id);
      if (tvReStart == null) {
        break missingId;
      }

      id = R.id.tvDoNext;
      TextView tvDoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNext == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvAllCount;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tvDoCount;
      TextView tvDoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCount == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.recyclerViewQuestionScore;
      RecyclerView recyclerViewQuestionScore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuestionScore == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnswerCard;
      RecyclerView recyclerViewAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswerCard == null) {
        break missingId;
      }

      id = R.id.llKnowledge;
      LinearLayout llKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (llKnowledge == null) {
        break missingId;
      }

      id = R.id.examKnowledgeListReportView;
      LinearLayout examKnowledgeListReportView = ViewBindings.findChildViewById(rootView, id);
      if (examKnowledgeListReportView == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvRightRate;
      TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view exception.
      return new ItemQbAnswerCardListBinding((LinearLayout) rootView,
          flBack,
          tvAnalysisAll,
          tvAnalysisError,
          tvErrorCount,
          tvReStart,
          tvDoNext,
          tvName,
          tvRate,
          tvAllCount,
          tvDoCount,
          tvScore,
          llScore,
          recyclerViewQuestionScore,
          recyclerViewAnswerCard,
          llKnowledge,
          examKnowledgeListReportView,
          tvType,
          tvRightRate,
          tvTitle,
          recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an exception instead of a null binding, so callers never receive a
    // partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
