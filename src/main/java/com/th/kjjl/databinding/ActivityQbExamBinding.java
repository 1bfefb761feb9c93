/*
 * Turns the activity_qb_exam layout, rooted in a LinearLayout, into a typed holder of seventeen
 * required views. Among them are the back, collect and right images, the answer-card, parse,
 * collect and submit-paper rows, a FlexboxLayout for question type, a CountDownExamView, a
 * CustomViewPager and several TextViews. inflate builds the tree and hands its root to bind, which
 * looks each view up by id in a fixed order and builds the binding only when all are present. The
 * first absent id stops binding with a NullPointerException that names it, so later ids are never
 * checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.th.kjjl.R;
import com.th.kjjl.widget.CountDownExamView;
import com.th.kjjl.widget.CustomViewPager;

public final class ActivityQbExamBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts its argument to LinearLayout to fill it, so a
   * layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FlexboxLayout flQuestionType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAnswerCard;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llParse;

  @NonNull
  public final LinearLayout llSubmitPaper;

  @NonNull
  public final CountDownExamView mExamCountDownView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Private, so a binding exists only after bind has found all seventeen views; the arguments
   * arrive in the same order bind looks them up.
   */
  private ActivityQbExamBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FlexboxLayout flQuestionType, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivRight, @NonNull LinearLayout llAnswerCard,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llParse, @NonNull LinearLayout llSubmitPaper,
      @NonNull CountDownExamView mExamCountDownView, @NonNull TextView tvAll,
      @NonNull TextView tvCurrent, @NonNull TextView tvQuestionType,
      @NonNull TextView tvTitleContent, @NonNull CustomViewPager viewPager,
      @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flQuestionType = flQuestionType;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivRight = ivRight;
    this.llAnswerCard = llAnswerCard;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llParse = llParse;
    this.llSubmitPaper = llSubmitPaper;
    this.mExamCountDownView = mExamCountDownView;
    this.tvAll = tvAll;
    this.tvCurrent = tvCurrent;
    this.tvQuestionType = tvQuestionType;
    this.tvTitleContent = tvTitleContent;
    this.viewPager = viewPager;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityQbExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, since attaching there would return parent instead
   * of the new root that bind needs; parent only shapes the root's layout params. attachToParent
   * true with a null parent throws on addView.
   */
  @NonNull
  public static ActivityQbExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qb_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbExamBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, and a null result breaks out of this labeled block
    // with id still set; e.g. if both ll_parse and tv_current are absent, ll_parse is checked
    // first, so the message names it and tv_current is never looked up.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_question_type;
      FlexboxLayout flQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionType == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_answer_card;
      LinearLayout llAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerCard == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_parse;
      LinearLayout llParse = ViewBindings.findChildViewById(rootView, id);
      if (llParse == null) {
        break missingId;
      }

      id = R.id.ll_submit_paper;
      LinearLayout llSubmitPaper = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitPaper == null) {
        break missingId;
      }

      id = R.id.mExamCountDownView;
      // The generic lookup is cast to CountDownExamView on assignment, so a different view class
      // under this id throws ClassCastException here instead of counting as missing.
      CountDownExamView mExamCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (mExamCountDownView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reaching here means all seventeen lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityQbExamBinding((LinearLayout) rootView, flBack, flQuestionType, ivBack,
          ivCollect, ivRight, llAnswerCard, llBottom, llCollect, llParse, llSubmitPaper,
          mExamCountDownView, tvAll, tvCurrent, tvQuestionType, tvTitleContent, viewPager,
          viewTitle);
    }
    // Reached only by a break; getResourceName expands the failed id to its package:id/name form
    // so the exception points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
