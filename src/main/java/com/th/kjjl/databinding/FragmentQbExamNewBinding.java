/*
 * Binds the fragment_qb_exam_new layout to seventeen typed child references: a SampleControlVideo,
 * an ExamNewQuestionView, an ExamQAView, an ExamKnowledgeListView, seven TextViews, a RatingBar
 * and five LinearLayouts. inflate builds the tree from the layout resource and passes the root to
 * bind, and bind can also be called on a view inflated elsewhere. bind walks the seventeen ids in
 * declaration order and stops at the first one without a matching descendant. Only a complete set
 * reaches the private constructor; a stop raises a NullPointerException carrying that id's
 * resource name, so callers never get a partly filled binding.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.zx.zxjy.widget.SampleControlVideo;
import com.th.kjjl.ui.qb.v2.views.ExamNewQuestionView;
import com.th.kjjl.ui.qb.v2.views.ExamQAView;
import com.th.kjjl.ui.qb.v2.views.ExamKnowledgeListView;


/**
 * Binding for R.layout.fragment_qb_exam_new. Every child view is required, so a layout lacking one fails in bind.
 */
public final class FragmentQbExamNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the same view to LinearLayout before storing it, so the
   * layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVideoAnalysis;

  @NonNull
  public final SampleControlVideo player;

  @NonNull
  public final ExamNewQuestionView mExamQuestionView;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvMyAnswerQa;

  @NonNull
  public final ExamQAView examQaView;

  @NonNull
  public final LinearLayout llSingleMultiJudge;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvCorrectAnswerQa;

  @NonNull
  public final LinearLayout llKd;

  @NonNull
  public final ExamKnowledgeListView examKnowledgeListView;

  @NonNull
  public final TextView tvRightPercentGlobal;

  @NonNull
  public final TextView tvEasyError;

  @NonNull
  public final RatingBar srb;

  @NonNull
  public final LinearLayout llParseContent;

  @NonNull
  public final TextView tvAnalysis;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private FragmentQbExamNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVideoAnalysis,
      @NonNull SampleControlVideo player,
      @NonNull ExamNewQuestionView mExamQuestionView,
      @NonNull TextView tvMyAnswer,
      @NonNull TextView tvMyAnswerQa,
      @NonNull ExamQAView examQaView,
      @NonNull LinearLayout llSingleMultiJudge,
      @NonNull LinearLayout llQa,
      @NonNull TextView tvCorrectAnswer,
      @NonNull TextView tvCorrectAnswerQa,
      @NonNull LinearLayout llKd,
      @NonNull ExamKnowledgeListView examKnowledgeListView,
      @NonNull TextView tvRightPercentGlobal,
      @NonNull TextView tvEasyError,
      @NonNull RatingBar srb,
      @NonNull LinearLayout llParseContent,
      @NonNull TextView tvAnalysis) {
    this.rootView = rootView;
    this.llVideoAnalysis = llVideoAnalysis;
    this.player = player;
    this.mExamQuestionView = mExamQuestionView;
    this.tvMyAnswer = tvMyAnswer;
    this.tvMyAnswerQa = tvMyAnswerQa;
    this.examQaView = examQaView;
    this.llSingleMultiJudge = llSingleMultiJudge;
    this.llQa = llQa;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvCorrectAnswerQa = tvCorrectAnswerQa;
    this.llKd = llKd;
    this.examKnowledgeListView = examKnowledgeListView;
    this.tvRightPercentGlobal = tvRightPercentGlobal;
    this.tvEasyError = tvEasyError;
    this.srb = srb;
    this.llParseContent = llParseContent;
    this.tvAnalysis = tvAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQbExamNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has null layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQbExamNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than parent, which is what bind
    // needs; parent is still used to create layout params.
    View root = inflater.inflate(R.layout.fragment_qb_exam_new, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already inside parent even if bind then throws for a
      // missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQbExamNewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // All seventeen lookups sit in one labeled block, so a single exit point handles every missing
    // view.
    missingId: {
      id = R.id.llVideoAnalysis;
      LinearLayout llVideoAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAnalysis == null) {
        break missingId;
      }

      id = R.id.player;
      // The declared variable type fixes the class expected for this id. A view of another class
      // with id player gives a ClassCastException instead of the missing-view error.
      SampleControlVideo player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.mExamQuestionView;
      ExamNewQuestionView mExamQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (mExamQuestionView == null) {
        break missingId;
      }

      id = R.id.tvMyAnswer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tvMyAnswerQa;
      TextView tvMyAnswerQa = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswerQa == null) {
        break missingId;
      }

      id = R.id.examQaView;
      ExamQAView examQaView = ViewBindings.findChildViewById(rootView, id);
      if (examQaView == null) {
        break missingId;
      }

      id = R.id.llSingleMultiJudge;
      LinearLayout llSingleMultiJudge = ViewBindings.findChildViewById(rootView, id);
      if (llSingleMultiJudge == null) {
        break missingId;
      }

      id = R.id.llQa;
      LinearLayout llQa = ViewBindings.findChildViewById(rootView, id);
      if (llQa == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswerQa;
      TextView tvCorrectAnswerQa = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswerQa == null) {
        break missingId;
      }

      id = R.id.llKd;
      LinearLayout llKd = ViewBindings.findChildViewById(rootView, id);
      if (llKd == null) {
        break missingId;
      }

      id = R.id.examKnowledgeListView;
      ExamKnowledgeListView examKnowledgeListView = ViewBindings.findChildViewById(rootView, id);
      if (examKnowledgeListView == null) {
        break missingId;
      }

      id = R.id.tvRightPercentGlobal;
      TextView tvRightPercentGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercentGlobal == null) {
        break missingId;
      }

      id = R.id.tvEasyError;
      TextView tvEasyError = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyError == null) {
        break missingId;
      }

      // srb is typed as RatingBar, so the layout view with this id must be a RatingBar or a
      // subclass of it.
      id = R.id.srb;
      RatingBar srb = ViewBindings.findChildViewById(rootView, id);
      if (srb == null) {
        break missingId;
      }

      id = R.id.llParseContent;
      LinearLayout llParseContent = ViewBindings.findChildViewById(rootView, id);
      if (llParseContent == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local above holds a non-null view.
      id = R.id.tvAnalysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Swapping two TextViews or two
      // LinearLayouts here would still compile.
      return new FragmentQbExamNewBinding((LinearLayout) rootView,
          llVideoAnalysis,
          player,
          mExamQuestionView,
          tvMyAnswer,
          tvMyAnswerQa,
          examQaView,
          llSingleMultiJudge,
          llQa,
          tvCorrectAnswer,
          tvCorrectAnswerQa,
          llKd,
          examKnowledgeListView,
          tvRightPercentGlobal,
          tvEasyError,
          srb,
          llParseContent,
          tvAnalysis);
    }
    // Example: a layout that lacks tvEasyError while all earlier views exist leaves id at
    // R.id.tvEasyError, and its resource name follows the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
