/*
 * Binds the views of the activity_qb_exam_result layout, a LinearLayout root with thirteen
 * required children, to public final fields. inflate creates the tree and always routes it through
 * bind. bind checks the ids one by one in the order they are listed and builds the binding only
 * when none is missing. The class keeps no other state, so binding the same root again yields a
 * new object that refers to the same views.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CountDownExamView;
import com.th.kjjl.widget.CustomViewPager;

import androidx.viewbinding.ViewBinding;

public final class ActivityQbExamResultBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flBack;

    public final FlexboxLayout flQuestionType;

    public final ImageView ivBack;

    public final ImageView ivCollect;

    public final ImageView ivRight;

    public final LinearLayout llAnswerCard;

    public final LinearLayout llCollect;

    /**
     * Declared as the layout's own CountDownExamView type, and findViewById's result is cast to it
     * on assignment. A different view type under that id therefore throws ClassCastException
     * inside bind.
     */
    public final CountDownExamView mExamCountDownView;

    public final TextView tvAll;

    public final TextView tvCurrent;

    public final TextView tvQuestionType;

    public final TextView tvTitleContent;

    public final CustomViewPager viewPager;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it has
     * already checked for null.
     */
    private ActivityQbExamResultBinding(LinearLayout rootView, FrameLayout flBack,
            FlexboxLayout flQuestionType, ImageView ivBack, ImageView ivCollect, ImageView ivRight,
            LinearLayout llAnswerCard, LinearLayout llCollect, CountDownExamView mExamCountDownView,
            TextView tvAll, TextView tvCurrent, TextView tvQuestionType, TextView tvTitleContent,
            CustomViewPager viewPager) {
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
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; the caller places the returned root itself.
     */
    public static ActivityQbExamResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQbExamResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so that the addView below attaches only when requested.
        // A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_qb_exam_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQbExamResultBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id in id and breaks out of this block on null, so the code
        // after the block knows which of the thirteen views was absent. For example, with no
        // tv_current in the layout, id stays at tv_current when the break runs, and the later ids
        // are never read.
        missingId: {
            id = R.id.fl_back;
            FrameLayout flBack = rootView.findViewById(id);
            if (flBack == null) {
                break missingId;
            }
            id = R.id.fl_question_type;
            FlexboxLayout flQuestionType = rootView.findViewById(id);
            if (flQuestionType == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_collect;
            ImageView ivCollect = rootView.findViewById(id);
            if (ivCollect == null) {
                break missingId;
            }
            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }
            id = R.id.ll_answer_card;
            LinearLayout llAnswerCard = rootView.findViewById(id);
            if (llAnswerCard == null) {
                break missingId;
            }
            id = R.id.ll_collect;
            LinearLayout llCollect = rootView.findViewById(id);
            if (llCollect == null) {
                break missingId;
            }
            id = R.id.mExamCountDownView;
            CountDownExamView mExamCountDownView = rootView.findViewById(id);
            if (mExamCountDownView == null) {
                break missingId;
            }
            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }
            id = R.id.tv_current;
            TextView tvCurrent = rootView.findViewById(id);
            if (tvCurrent == null) {
                break missingId;
            }
            id = R.id.tv_question_type;
            TextView tvQuestionType = rootView.findViewById(id);
            if (tvQuestionType == null) {
                break missingId;
            }
            id = R.id.tv_title_content;
            TextView tvTitleContent = rootView.findViewById(id);
            if (tvTitleContent == null) {
                break missingId;
            }
            id = R.id.viewPager;
            CustomViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups returned views; the LinearLayout cast throws
            // ClassCastException for any other root type.
            return new ActivityQbExamResultBinding((LinearLayout) rootView, flBack, flQuestionType,
                    ivBack, ivCollect, ivRight, llAnswerCard, llCollect, mExamCountDownView, tvAll,
                    tvCurrent, tvQuestionType, tvTitleContent, viewPager);
        }
        // The resource name has the form package:type/entry, for example
        // "com.quaberio.kjjl:id/fl_back", which is appended to the error text.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so a layout without one of these ids
        // makes inflate or bind throw at runtime instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
