/*
 * Binds the views of the activity_qb_exam_new layout to typed fields so callers reach each one
 * without their own lookups. Control always ends in bind: either inflate overload inflates the
 * layout and hands its root to bind, and code that already holds an inflated tree calls bind
 * directly. bind looks up all forty-one child views by id in a fixed order, stops at the first one
 * that is absent and throws with that id's resource name. Only when every lookup succeeds does it
 * call the private constructor, so a built instance never holds a null view. Every field is final,
 * and getRoot returns the same root LinearLayout on each call.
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
import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.ui.qb.v2.views.ExamKnowledgeView;
import com.th.kjjl.widget.CountDownExamView;
import com.th.kjjl.widget.CustomViewPager;
import com.zx.zxjy.widget.SampleControlVideo;

/**
 * Holds one final reference per bound view; instances come only from bind, through inflate or a
 * direct call.
 */
public final class ActivityQbExamNewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed LinearLayout because bind casts the
   * root to that type, so a layout whose top element is some other class fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExamKnowledgeView examKnowledgeView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FlexboxLayout flQuestionType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivParse;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAnswerCard;

  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llKdWenContent;

  @NonNull
  public final LinearLayout llKdXueContent;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llParse;

  @NonNull
  public final LinearLayout llQuestionContent;

  @NonNull
  public final LinearLayout llSubmitPaper;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Bound to R.id.ll_tab, while llTab above is bound to R.id.llTab. The two ids differ only in
   * underscore and case, and the suffix 1 is what separates the field names, so code must not
   * treat llTab and llTab1 as the same view.
   */
  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final LinearLayout llVideoContent;

  @NonNull
  public final CountDownExamView mExamCountDownView;

  @NonNull
  public final RelativeLayout mTitleBarView;

  /**
   * The lookup's generic result is assigned straight to SampleControlVideo, so a view of any other
   * class under R.id.player makes bind fail with ClassCastException instead of returning a
   * binding.
   */
  @NonNull
  public final SampleControlVideo player;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMyQa;

  @NonNull
  public final TextView tvOtherQa;

  @NonNull
  public final TextView tvParse;

  /**
   * Declared as ShapeTextView here, while the result screen's binding types its field of the same
   * name as a plain TextView, so the element under R.id.tv_question_type in this layout must be a
   * ShapeTextView.
   */
  @NonNull
  public final ShapeTextView tvQuestionType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTabLian;

  @NonNull
  public final TextView tvTabQuestion;

  @NonNull
  public final TextView tvTabVideo;

  @NonNull
  public final TextView tvTabWen;

  @NonNull
  public final TextView tvTabXue;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * viewPager and viewPagerQa are both CustomViewPager but come from separate ids, viewPager and
   * viewPagerQa, so each can be driven on its own.
   */
  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final CustomViewPager viewPagerQa;

  /**
   * Private so that bind is its only caller; it takes the root plus forty-one views already
   * checked for null and stores each in the field of the same name, in the order bind passes them.
   */
  private ActivityQbExamNewBinding(@NonNull LinearLayout rootView,
      @NonNull ExamKnowledgeView examKnowledgeView, @NonNull FrameLayout flBack,
      @NonNull FlexboxLayout flQuestionType, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivParse, @NonNull ImageView ivRight,
      @NonNull LinearLayout llAnswerCard, @NonNull LinearLayout llAsk,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llKdWenContent,
      @NonNull LinearLayout llKdXueContent, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llParse, @NonNull LinearLayout llQuestionContent,
      @NonNull LinearLayout llSubmitPaper, @NonNull LinearLayout llTab, @NonNull LinearLayout llTab1,
      @NonNull LinearLayout llTab2, @NonNull LinearLayout llTop, @NonNull LinearLayout llUp,
      @NonNull LinearLayout llVideoContent, @NonNull CountDownExamView mExamCountDownView,
      @NonNull RelativeLayout mTitleBarView, @NonNull SampleControlVideo player,
      @NonNull TextView tvAll, @NonNull TextView tvCollect, @NonNull TextView tvCurrent,
      @NonNull TextView tvMyQa, @NonNull TextView tvOtherQa, @NonNull TextView tvParse,
      @NonNull ShapeTextView tvQuestionType, @NonNull TextView tvSubmit,
      @NonNull TextView tvTabLian, @NonNull TextView tvTabQuestion, @NonNull TextView tvTabVideo,
      @NonNull TextView tvTabWen, @NonNull TextView tvTabXue, @NonNull TextView tvTitleContent,
      @NonNull CustomViewPager viewPager, @NonNull CustomViewPager viewPagerQa) {
    this.rootView = rootView;
    this.examKnowledgeView = examKnowledgeView;
    this.flBack = flBack;
    this.flQuestionType = flQuestionType;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivParse = ivParse;
    this.ivRight = ivRight;
    this.llAnswerCard = llAnswerCard;
    this.llAsk = llAsk;
    this.llCollect = llCollect;
    this.llKdWenContent = llKdWenContent;
    this.llKdXueContent = llKdXueContent;
    this.llNext = llNext;
    this.llParse = llParse;
    this.llQuestionContent = llQuestionContent;
    this.llSubmitPaper = llSubmitPaper;
    this.llTab = llTab;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTop = llTop;
    this.llUp = llUp;
    this.llVideoContent = llVideoContent;
    this.mExamCountDownView = mExamCountDownView;
    this.mTitleBarView = mTitleBarView;
    this.player = player;
    this.tvAll = tvAll;
    this.tvCollect = tvCollect;
    this.tvCurrent = tvCurrent;
    this.tvMyQa = tvMyQa;
    this.tvOtherQa = tvOtherQa;
    this.tvParse = tvParse;
    this.tvQuestionType = tvQuestionType;
    this.tvSubmit = tvSubmit;
    this.tvTabLian = tvTabLian;
    this.tvTabQuestion = tvTabQuestion;
    this.tvTabVideo = tvTabVideo;
    this.tvTabWen = tvTabWen;
    this.tvTabXue = tvTabXue;
    this.tvTitleContent = tvTitleContent;
    this.viewPager = viewPager;
    this.viewPagerQa = viewPagerQa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, never a parent it was later added to.
    return rootView;
  }

  @NonNull
  public static ActivityQbExamNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbExamNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose, then adds the root by hand: LayoutInflater.inflate with attach
    // set to true would return the parent, not the layout's own root that bind needs. The parent
    // is still passed so the root's layout_ attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_qb_exam_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException thrown by bind, after the root
    // may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQbExamNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // not found. Because the order is fixed, only the first absent id is reported; if both fl_back
    // and player were missing, the message would name fl_back.
    missingId: {
      id = R.id.examKnowledgeView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view carries the id.
      ExamKnowledgeView examKnowledgeView = ViewBindings.findChildViewById(rootView, id);
      if (examKnowledgeView == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      // This layout's id is flQuestionType, while the result screen's binding looks up
      // fl_question_type for its field of the same name; they are separate resources and cannot be
      // swapped between the two layouts.
      id = R.id.flQuestionType;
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

      id = R.id.ivParse;
      ImageView ivParse = ViewBindings.findChildViewById(rootView, id);
      if (ivParse == null) {
        break missingId;
      }

      // Uses R.id.ivRight here, whereas the result binding looks up R.id.iv_right for its ivRight
      // field.
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_answer_card;
      LinearLayout llAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerCard == null) {
        break missingId;
      }

      id = R.id.llAsk;
      LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llKdWenContent;
      LinearLayout llKdWenContent = ViewBindings.findChildViewById(rootView, id);
      if (llKdWenContent == null) {
        break missingId;
      }

      id = R.id.llKdXueContent;
      LinearLayout llKdXueContent = ViewBindings.findChildViewById(rootView, id);
      if (llKdXueContent == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_parse;
      LinearLayout llParse = ViewBindings.findChildViewById(rootView, id);
      if (llParse == null) {
        break missingId;
      }

      id = R.id.llQuestionContent;
      LinearLayout llQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionContent == null) {
        break missingId;
      }

      id = R.id.ll_submit_paper;
      LinearLayout llSubmitPaper = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitPaper == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // Looks up R.id.ll_tab, a different resource from the R.id.llTab checked just before; both
      // must be present for bind to succeed.
      id = R.id.ll_tab;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.llTab2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_up;
      LinearLayout llUp = ViewBindings.findChildViewById(rootView, id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.llVideoContent;
      LinearLayout llVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (llVideoContent == null) {
        break missingId;
      }

      id = R.id.mExamCountDownView;
      CountDownExamView mExamCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (mExamCountDownView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      RelativeLayout mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.player;
      SampleControlVideo player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvMyQa;
      TextView tvMyQa = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQa == null) {
        break missingId;
      }

      id = R.id.tvOtherQa;
      TextView tvOtherQa = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherQa == null) {
        break missingId;
      }

      id = R.id.tvParse;
      TextView tvParse = ViewBindings.findChildViewById(rootView, id);
      if (tvParse == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      ShapeTextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTabLian;
      TextView tvTabLian = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLian == null) {
        break missingId;
      }

      id = R.id.tvTabQuestion;
      TextView tvTabQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTabQuestion == null) {
        break missingId;
      }

      id = R.id.tvTabVideo;
      TextView tvTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabVideo == null) {
        break missingId;
      }

      id = R.id.tvTabWen;
      TextView tvTabWen = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWen == null) {
        break missingId;
      }

      id = R.id.tvTabXue;
      TextView tvTabXue = ViewBindings.findChildViewById(rootView, id);
      if (tvTabXue == null) {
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

      id = R.id.viewPagerQa;
      CustomViewPager viewPagerQa = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerQa == null) {
        break missingId;
      }

      // Reached only after all forty-one lookups returned a view. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout, even when every child was
      // found.
      return new ActivityQbExamNewBinding((LinearLayout) rootView, examKnowledgeView, flBack,
          flQuestionType, ivBack, ivCollect, ivParse, ivRight, llAnswerCard, llAsk, llCollect,
          llKdWenContent, llKdXueContent, llNext, llParse, llQuestionContent, llSubmitPaper, llTab,
          llTab1, llTab2, llTop, llUp, llVideoContent, mExamCountDownView, mTitleBarView, player,
          tvAll, tvCollect, tvCurrent, tvMyQa, tvOtherQa, tvParse, tvQuestionType, tvSubmit,
          tvTabLian, tvTabQuestion, tvTabVideo, tvTabWen, tvTabXue, tvTitleContent, viewPager,
          viewPagerQa);
    }
    // Reached only through a break. getResourceName turns the numeric id back into a name of the
    // form package:id/entry, so a missing fl_back gives a message ending in id/fl_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller can ever hold a binding with a missing view;
    // both inflate overloads let it propagate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
