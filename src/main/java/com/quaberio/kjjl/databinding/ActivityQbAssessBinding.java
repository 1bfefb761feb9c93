/*
 * Binds the activity_qb_assess layout, whose twenty-three required views are a ButtonView, three
 * LinearLayouts, a CircleProgressBar, a RecyclerView, a TitleBarView and sixteen TextViews.
 * inflate builds the tree and delegates to bind. bind resolves each id in a fixed sequence, casts
 * each view to its declared type, and constructs the binding only when none of them is null. The
 * instance keeps final references to these views and to the root, so callers reach them through
 * the fields instead of searching the tree again.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.ButtonView;
import com.th.kjjl.widget.CircleProgressBar;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbAssessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonView btnListenTeacher;

  public final LinearLayout llComment;

  public final LinearLayout llComments;

  public final LinearLayout llRecommendCourse;

  public final CircleProgressBar mCircleProgressBar;

  public final RecyclerView mRecyclerViewComment;

  public final TitleBarView mTitleBarView;

  public final TextView tvAddScore;

  public final TextView tvAnswerPeopleCounts;

  public final TextView tvBeatPeopleCounts;

  public final TextView tvCorrectPercent;

  public final TextView tvExamTitle;

  public final TextView tvLevel;

  public final TextView tvMaxScore;

  public final TextView tvMyScore;

  public final TextView tvMyTime;

  public final TextView tvOrderNum;

  public final TextView tvRestart;

  public final TextView tvRightPercent;

  public final TextView tvSeeAnswer;

  public final TextView tvSuggestion;

  public final TextView tvTime;

  public final TextView tvTotalScore;

  /**
   * Arguments are positional and most of them share a type with their neighbours. A swapped pair
   * of TextViews or LinearLayouts would still compile and silently bind the wrong view, so this
   * order must match the call at the end of bind.
   */
  private ActivityQbAssessBinding(LinearLayout rootView,
      ButtonView btnListenTeacher, LinearLayout llComment,
      LinearLayout llComments, LinearLayout llRecommendCourse,
      CircleProgressBar mCircleProgressBar,
      RecyclerView mRecyclerViewComment, TitleBarView mTitleBarView,
      TextView tvAddScore, TextView tvAnswerPeopleCounts,
      TextView tvBeatPeopleCounts, TextView tvCorrectPercent,
      TextView tvExamTitle, TextView tvLevel, TextView tvMaxScore,
      TextView tvMyScore, TextView tvMyTime, TextView tvOrderNum,
      TextView tvRestart, TextView tvRightPercent, TextView tvSeeAnswer,
      TextView tvSuggestion, TextView tvTime, TextView tvTotalScore) {
    this.rootView = rootView;
    this.btnListenTeacher = btnListenTeacher;
    this.llComment = llComment;
    this.llComments = llComments;
    this.llRecommendCourse = llRecommendCourse;
    this.mCircleProgressBar = mCircleProgressBar;
    this.mRecyclerViewComment = mRecyclerViewComment;
    this.mTitleBarView = mTitleBarView;
    this.tvAddScore = tvAddScore;
    this.tvAnswerPeopleCounts = tvAnswerPeopleCounts;
    this.tvBeatPeopleCounts = tvBeatPeopleCounts;
    this.tvCorrectPercent = tvCorrectPercent;
    this.tvExamTitle = tvExamTitle;
    this.tvLevel = tvLevel;
    this.tvMaxScore = tvMaxScore;
    this.tvMyScore = tvMyScore;
    this.tvMyTime = tvMyTime;
    this.tvOrderNum = tvOrderNum;
    this.tvRestart = tvRestart;
    this.tvRightPercent = tvRightPercent;
    this.tvSeeAnswer = tvSeeAnswer;
    this.tvSuggestion = tvSuggestion;
    this.tvTime = tvTime;
    this.tvTotalScore = tvTotalScore;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given parent-based
   * LayoutParams.
   */
  public static ActivityQbAssessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQbAssessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; with attachToRoot true the inflater would
    // return parent instead of the layout root, and bind needs the root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_qb_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as its root is a
   * LinearLayout holding every id below. findViewById checks the root and its descendants, so the
   * views may sit at any depth.
   */
  public static ActivityQbAssessBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.btn_listen_teacher;
      // Each cast assumes the view under this id has the declared type. A different widget type in
      // the layout throws ClassCastException here, not the missing-view exception.
      ButtonView btnListenTeacher = (ButtonView) rootView.findViewById(id);
      if (btnListenTeacher == null) {
        // Leaving the labeled block skips the constructor and falls through to the error path,
        // with id still naming this lookup.
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = (LinearLayout) rootView.findViewById(id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.ll_recommend_course;
      LinearLayout llRecommendCourse = (LinearLayout) rootView.findViewById(id);
      if (llRecommendCourse == null) {
        break missingId;
      }

      id = R.id.mCircleProgressBar;
      CircleProgressBar mCircleProgressBar = (CircleProgressBar) rootView.findViewById(id);
      if (mCircleProgressBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewComment;
      RecyclerView mRecyclerViewComment = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerViewComment == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = (TitleBarView) rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_add_score;
      TextView tvAddScore = (TextView) rootView.findViewById(id);
      if (tvAddScore == null) {
        break missingId;
      }

      id = R.id.tv_answer_people_counts;
      TextView tvAnswerPeopleCounts = (TextView) rootView.findViewById(id);
      if (tvAnswerPeopleCounts == null) {
        break missingId;
      }

      id = R.id.tv_beat_people_counts;
      TextView tvBeatPeopleCounts = (TextView) rootView.findViewById(id);
      if (tvBeatPeopleCounts == null) {
        break missingId;
      }

      id = R.id.tv_correct_percent;
      TextView tvCorrectPercent = (TextView) rootView.findViewById(id);
      if (tvCorrectPercent == null) {
        break missingId;
      }

      id = R.id.tv_exam_title;
      TextView tvExamTitle = (TextView) rootView.findViewById(id);
      if (tvExamTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_max_score;
      TextView tvMaxScore = (TextView) rootView.findViewById(id);
      if (tvMaxScore == null) {
        break missingId;
      }

      id = R.id.tv_my_score;
      TextView tvMyScore = (TextView) rootView.findViewById(id);
      if (tvMyScore == null) {
        break missingId;
      }

      // For example, if every view up to tv_my_score is present but tv_my_time is absent, id is
      // R.id.tv_my_time when the break runs. The later views are never looked up, and the message
      // names only tv_my_time.
      id = R.id.tv_my_time;
      TextView tvMyTime = (TextView) rootView.findViewById(id);
      if (tvMyTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = (TextView) rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = (TextView) rootView.findViewById(id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_see_answer;
      TextView tvSeeAnswer = (TextView) rootView.findViewById(id);
      if (tvSeeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = (TextView) rootView.findViewById(id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = (TextView) rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The root cast happens last,
      // so a root that is not a LinearLayout fails with ClassCastException after the lookups.
      return new ActivityQbAssessBinding((LinearLayout) rootView, btnListenTeacher, llComment,
          llComments, llRecommendCourse, mCircleProgressBar, mRecyclerViewComment, mTitleBarView,
          tvAddScore, tvAnswerPeopleCounts, tvBeatPeopleCounts, tvCorrectPercent, tvExamTitle,
          tvLevel, tvMaxScore, tvMyScore, tvMyTime, tvOrderNum, tvRestart, tvRightPercent,
          tvSeeAnswer, tvSuggestion, tvTime, tvTotalScore);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example "com.quaberio.kjjl:id/tv_level".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding, once obtained, never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
