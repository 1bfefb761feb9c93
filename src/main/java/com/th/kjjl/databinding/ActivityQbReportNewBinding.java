/*
 * Binds activity_qb_report_new, a LinearLayout holding 20 required children: 13 text views, three
 * lists, a back frame, two inner rows and an ExamKnowledgeListReportView. inflate always hands its
 * new root to bind. bind looks the children up one by one in declaration order and either passes
 * all 20 to the private constructor or stops at the first missing one. The result keeps plain
 * references that never change, so code using it reads fields rather than repeating lookups.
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
import com.th.kjjl.ui.qb.v2.views.ExamKnowledgeListReportView;


/**
 * Binding for R.layout.activity_qb_report_new. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ActivityQbReportNewBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so a root of any other view class fails with
   * ClassCastException after all 20 lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvDoCount;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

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
  public final TextView tvScore;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView recyclerViewQuestionScore;

  @NonNull
  public final RecyclerView recyclerViewAnswerCard;

  @NonNull
  public final LinearLayout llKnowledge;

  @NonNull
  public final ExamKnowledgeListReportView examKnowledgeListReportView;

  /**
   * Arguments are positional and 13 of them share the TextView type. Swapping two in the call
   * inside bind would still compile but bind the wrong views, so this list, the field list and
   * that call must stay in the same order.
   */
  private ActivityQbReportNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvType,
      @NonNull TextView tvAllCount,
      @NonNull TextView tvDoCount,
      @NonNull TextView tvRightRate,
      @NonNull TextView tvTitle,
      @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout flBack,
      @NonNull TextView tvAnalysisAll,
      @NonNull TextView tvAnalysisError,
      @NonNull TextView tvErrorCount,
      @NonNull TextView tvReStart,
      @NonNull TextView tvDoNext,
      @NonNull TextView tvName,
      @NonNull TextView tvRate,
      @NonNull TextView tvScore,
      @NonNull LinearLayout llScore,
      @NonNull RecyclerView recyclerViewQuestionScore,
      @NonNull RecyclerView recyclerViewAnswerCard,
      @NonNull LinearLayout llKnowledge,
      @NonNull ExamKnowledgeListReportView examKnowledgeListReportView) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.tvAllCount = tvAllCount;
    this.tvDoCount = tvDoCount;
    this.tvRightRate = tvRightRate;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.flBack = flBack;
    this.tvAnalysisAll = tvAnalysisAll;
    this.tvAnalysisError = tvAnalysisError;
    this.tvErrorCount = tvErrorCount;
    this.tvReStart = tvReStart;
    this.tvDoNext = tvDoNext;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvScore = tvScore;
    this.llScore = llScore;
    this.recyclerViewQuestionScore = recyclerViewQuestionScore;
    this.recyclerViewAnswerCard = recyclerViewAnswerCard;
    this.llKnowledge = llKnowledge;
    this.examKnowledgeListReportView = examKnowledgeListReportView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent and false, so nothing is attached and no
    // parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the returned View is the layout's root, which is what bind
    // and getRoot expect.
    View root = inflater.inflate(R.layout.activity_qb_report_new, parent, false);
    // With attachToParent true and a null parent this throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbReportNewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Each step first stores the id, then looks it up, so on a break id names the view that was
    // not found. If tvErrorCount and tvScore are both absent, only tvErrorCount is reported,
    // because it comes earlier.
    missingId: {
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      // The first of three RecyclerView lookups; each uses a distinct id, so the three lists are
      // never confused despite sharing a type.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // The last check. Reaching the return below means all 20 lookups found a view.
      id = R.id.examKnowledgeListReportView;
      ExamKnowledgeListReportView examKnowledgeListReportView = ViewBindings.findChildViewById(rootView, id);
      if (examKnowledgeListReportView == null) {
        break missingId;
      }

      // The call passes the locals in the constructor's parameter order. This is where the
      // positional ordering matters.
      return new ActivityQbReportNewBinding((LinearLayout) rootView,
          tvType,
          tvAllCount,
          tvDoCount,
          tvRightRate,
          tvTitle,
          recyclerView,
          flBack,
          tvAnalysisAll,
          tvAnalysisError,
          tvErrorCount,
          tvReStart,
          tvDoNext,
          tvName,
          tvRate,
          tvScore,
          llScore,
          recyclerViewQuestionScore,
          recyclerViewAnswerCard,
          llKnowledge,
          examKnowledgeListReportView);
    }
    // Only the first missing id is reported, so fixing one view in the layout can reveal the next
    // missing one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
