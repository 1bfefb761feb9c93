/*
 * Wraps one inflated fragment_train_exam layout, whose root is a RelativeLayout, and holds a typed
 * reference to each child view it needs, so callers read fields instead of calling findViewById.
 * Control enters through either inflate overload, which inflates the layout and hands the new tree
 * to bind, or goes straight to bind when a tree already exists. bind looks up each child by its
 * R.id in a fixed order and throws at the first one that is absent. Otherwise it passes all of
 * them to the private constructor in one call, and every reference is final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;

/**
 * Instances come only from bind, since the constructor is private, so a caller never holds a
 * binding with a null field: bind throws before construction if any view is absent.
 */
public final class FragmentTrainExamBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot is the only way to reach it, and bind casts
   * the passed view to this type only after all child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flQuestionType;

  @NonNull
  public final LinearLayout llAnswerInfo;

  @NonNull
  public final LinearLayout llAnswerRight;

  @NonNull
  public final LinearLayout llExam;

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

  /**
   * Five RecyclerViews are bound separately, each under its own id; the binding only holds them
   * and sets no adapter or layout manager on them.
   */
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
  public final RelativeLayout rlReport;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final TextView tvAnswerCounts;

  @NonNull
  public final TextView tvAnswerRightCounts;

  /**
   * tvCard and tvShowAnalysis are typed as ShapeTextView from the shape library. bind assigns the
   * lookup result straight to that type, so a view under tv_card or tv_show_analysis of another
   * class fails inside bind with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvCard;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvErrorCounts;

  @NonNull
  public final TextView tvNoAnswerCounts;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvRightCounts;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final ShapeTextView tvShowAnalysis;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * R.id.viewPager, like fl_question_type, tv_all, tv_current, tv_question_type and tv_submit, is
   * also bound by FragmentTrainExamPageBinding. An id is one app-wide constant, so it picks out a
   * view only within the tree passed to bind.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Takes the views in the same order bind finds them and does no checks of its own; bind is what
   * guarantees that every argument is non-null.
   */
  private FragmentTrainExamBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flQuestionType, @NonNull LinearLayout llAnswerInfo,
      @NonNull LinearLayout llAnswerRight, @NonNull LinearLayout llExam,
      @NonNull LinearLayout llFillBlank, @NonNull LinearLayout llJudge,
      @NonNull LinearLayout llMulti, @NonNull LinearLayout llQa, @NonNull LinearLayout llSingle,
      @NonNull RecyclerView mRecyclerViewFillBlank, @NonNull RecyclerView mRecyclerViewJudge,
      @NonNull RecyclerView mRecyclerViewMulti, @NonNull RecyclerView mRecyclerViewQa,
      @NonNull RecyclerView mRecyclerViewSingle, @NonNull RelativeLayout rlReport,
      @NonNull TextView tvAll, @NonNull TextView tvAllCounts, @NonNull TextView tvAnswerCounts,
      @NonNull TextView tvAnswerRightCounts, @NonNull ShapeTextView tvCard,
      @NonNull TextView tvCurrent, @NonNull TextView tvErrorCounts,
      @NonNull TextView tvNoAnswerCounts, @NonNull TextView tvQuestionType,
      @NonNull TextView tvReportDate, @NonNull TextView tvRestart, @NonNull TextView tvRightCounts,
      @NonNull TextView tvRightPercent, @NonNull ShapeTextView tvShowAnalysis,
      @NonNull TextView tvSort, @NonNull TextView tvStudyTime, @NonNull TextView tvSubmit,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.flQuestionType = flQuestionType;
    this.llAnswerInfo = llAnswerInfo;
    this.llAnswerRight = llAnswerRight;
    this.llExam = llExam;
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
    this.rlReport = rlReport;
    this.tvAll = tvAll;
    this.tvAllCounts = tvAllCounts;
    this.tvAnswerCounts = tvAnswerCounts;
    this.tvAnswerRightCounts = tvAnswerRightCounts;
    this.tvCard = tvCard;
    this.tvCurrent = tvCurrent;
    this.tvErrorCounts = tvErrorCounts;
    this.tvNoAnswerCounts = tvNoAnswerCounts;
    this.tvQuestionType = tvQuestionType;
    this.tvReportDate = tvReportDate;
    this.tvRestart = tvRestart;
    this.tvRightCounts = tvRightCounts;
    this.tvRightPercent = tvRightPercent;
    this.tvShowAnalysis = tvShowAnalysis;
    this.tvSort = tvSort;
    this.tvStudyTime = tvStudyTime;
    this.tvSubmit = tvSubmit;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to RelativeLayout, so callers get the layout
   * type without a cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, the inflater builds no layout
   * parameters for the root, so it gets them only when it is later added to a container.
   */
  @NonNull
  public static FragmentTrainExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for that parent's
    // type, but attachment is always false. With false the inflater returns the layout root itself
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_train_exam, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so if a child id is missing, the
    // exception is thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree, not only one from inflate, as long as rootView is a RelativeLayout and
   * holds every required id beneath it. findChildViewById returns its result as the local's
   * declared type, so a view with the right id but the wrong class throws ClassCastException at
   * that assignment, not the NullPointerException below.
   */
  @NonNull
  public static FragmentTrainExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // break leaves this block as soon as one lookup returns null. The block's last statement
    // returns, so reaching the code after it always means id holds the id of the missing view.
    missingId: {
      id = R.id.fl_question_type;
      FlexboxLayout flQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionType == null) {
        break missingId;
      }

      // Example: if fl_question_type is found but ll_answer_info is absent, id was just set to
      // R.id.ll_answer_info, the break skips every later lookup, and the exception names
      // ll_answer_info; later views are not reported even if they are absent too.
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

      id = R.id.ll_exam;
      LinearLayout llExam = ViewBindings.findChildViewById(rootView, id);
      if (llExam == null) {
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

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_counts;
      TextView tvAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCounts == null) {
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

      id = R.id.tv_card;
      ShapeTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_error_counts;
      TextView tvErrorCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCounts == null) {
        break missingId;
      }

      id = R.id.tv_no_answer_counts;
      TextView tvNoAnswerCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerCounts == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_report_date;
      TextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_right_counts;
      TextView tvRightCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCounts == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_show_analysis;
      ShapeTextView tvShowAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_study_time;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes only after every child is found. A tree missing a child reports that
      // id even if its root is not a RelativeLayout, while a root of another type with all
      // children present fails here with ClassCastException.
      return new FragmentTrainExamBinding((RelativeLayout) rootView, flQuestionType, llAnswerInfo,
          llAnswerRight, llExam, llFillBlank, llJudge, llMulti, llQa, llSingle,
          mRecyclerViewFillBlank, mRecyclerViewJudge, mRecyclerViewMulti, mRecyclerViewQa,
          mRecyclerViewSingle, rlReport, tvAll, tvAllCounts, tvAnswerCounts, tvAnswerRightCounts,
          tvCard, tvCurrent, tvErrorCounts, tvNoAnswerCounts, tvQuestionType, tvReportDate,
          tvRestart, tvRightCounts, tvRightPercent, tvShowAnalysis, tvSort, tvStudyTime, tvSubmit,
          viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes; the failure surfaces only as this exception with the
    // resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
