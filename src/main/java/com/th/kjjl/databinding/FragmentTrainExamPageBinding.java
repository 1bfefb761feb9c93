/*
 * Wraps one inflated fragment_train_exam_page layout, whose root is a LinearLayout, exposing a
 * final typed field for each child view it needs. Either inflate overload inflates the layout and
 * hands the tree to bind; bind can also be called on an existing tree. bind looks up children by
 * id in a fixed order, throws naming the first one missing, and otherwise builds the binding
 * through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.th.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;

/**
 * Created only by bind, so every public field is non-null once a caller holds an instance.
 */
public final class FragmentTrainExamPageBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, and bind casts the passed view to it after all child
   * lookups succeed; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flQuestionType;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llAnswerCard;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llParse;

  @NonNull
  public final LinearLayout llSubmitPaper;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentTrainExamPageBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flQuestionType, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llAnswerCard, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llParse, @NonNull LinearLayout llSubmitPaper, @NonNull TextView tvAll,
      @NonNull TextView tvCurrent, @NonNull TextView tvQuestionType, @NonNull TextView tvSubmit,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.flQuestionType = flQuestionType;
    this.ivCollect = ivCollect;
    this.llAnswerCard = llAnswerCard;
    this.llCollect = llCollect;
    this.llParse = llParse;
    this.llSubmitPaper = llSubmitPaper;
    this.tvAll = tvAll;
    this.tvCurrent = tvCurrent;
    this.tvQuestionType = tvQuestionType;
    this.tvSubmit = tvSubmit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainExamPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainExamPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root's layout attributes become LayoutParams of the right
    // type; with false the inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_train_exam_page, parent, false);
    // A true attachToParent needs a non-null parent, and since bind runs after addView, a missing
    // child throws with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an id but of another class throws ClassCastException at its local
   * assignment, not the NullPointerException below.
   */
  @NonNull
  public static FragmentTrainExamPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_question_type;
      FlexboxLayout flQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionType == null) {
        break missingId;
      }

      // Example: if iv_collect is absent, id holds R.id.iv_collect when the break leaves the
      // block, so that is the name reported and ll_answer_card onward are never looked up.
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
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

      // The root cast runs last, so a missing child is always reported before a root that is not a
      // LinearLayout can fail the cast.
      return new FragmentTrainExamPageBinding((LinearLayout) rootView, flQuestionType, ivCollect,
          llAnswerCard, llCollect, llParse, llSubmitPaper, tvAll, tvCurrent, tvQuestionType,
          tvSubmit, viewPager);
    }
    // Reaching here means the block was left by break, so id holds the first id, in lookup order,
    // whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
