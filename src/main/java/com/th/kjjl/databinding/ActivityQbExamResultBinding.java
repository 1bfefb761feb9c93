/*
 * Binds the thirteen views of the activity_qb_exam_result layout to final typed fields. inflate
 * inflates that layout and passes its root to bind, which checks each id in turn and either builds
 * the binding through the private constructor or throws, naming the first id it could not find.
 * The path matches the exam binding but covers fewer views, with some ids spelled differently
 * (fl_question_type, iv_right) and tvQuestionType typed as a plain TextView.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.th.kjjl.R;
import com.th.kjjl.widget.CountDownExamView;
import com.th.kjjl.widget.CustomViewPager;

public final class ActivityQbExamResultBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the inflated root to LinearLayout before
   * storing it here.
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
  public final LinearLayout llCollect;

  @NonNull
  public final CountDownExamView mExamCountDownView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrent;

  /**
   * Plain TextView here, though the exam binding types its field of the same name as
   * ShapeTextView.
   */
  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private so that only bind constructs instances, and only once all thirteen views have been
   * found non-null.
   */
  private ActivityQbExamResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FlexboxLayout flQuestionType, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivRight,
      @NonNull LinearLayout llAnswerCard, @NonNull LinearLayout llCollect,
      @NonNull CountDownExamView mExamCountDownView, @NonNull TextView tvAll,
      @NonNull TextView tvCurrent, @NonNull TextView tvQuestionType,
      @NonNull TextView tvTitleContent, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flQuestionType = flQuestionType;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivRight = ivRight;
    this.llAnswerCard = llAnswerCard;
    this.llCollect = llCollect;
    this.mExamCountDownView = mExamCountDownView;
    this.tvAll = tvAll;
    this.tvCurrent = tvCurrent;
    this.tvQuestionType = tvQuestionType;
    this.tvTitleContent = tvTitleContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so the value handed to bind is the layout's
    // own root and not the parent; passing parent still gives the root LayoutParams of the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_qb_exam_result, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbExamResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the first missing view's
    // id, in the order checked below.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      // Looks up R.id.fl_question_type, not the R.id.flQuestionType used by the exam binding.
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

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.mExamCountDownView;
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

      // Reached only after all thirteen lookups returned a view; the cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityQbExamResultBinding((LinearLayout) rootView, flBack, flQuestionType,
          ivBack, ivCollect, ivRight, llAnswerCard, llCollect, mExamCountDownView, tvAll, tvCurrent,
          tvQuestionType, tvTitleContent, viewPager);
    }
    // Reached only through a break; the resource name ends in id/ plus the missing entry, for
    // example id/tv_all when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
