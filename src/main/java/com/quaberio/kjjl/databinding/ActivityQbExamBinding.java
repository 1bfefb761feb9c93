/*
 * Wraps the activity_qb_exam layout with sixteen typed view fields: a FrameLayout, a
 * FlexboxLayout, three ImageViews, four LinearLayouts, four TextViews, a RelativeLayout, a
 * CountDownExamView and a CustomViewPager. inflate turns the layout into a view tree and delegates
 * to bind, which can also take a tree inflated elsewhere. bind resolves each child once in field
 * order and creates the binding only when all are found; otherwise it throws with the first absent
 * view's resource name. The fields are final, so each keeps pointing at the view found during
 * bind.
 */
package com.quaberio.kjjl.databinding;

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

import com.google.android.flexbox.FlexboxLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CountDownExamView;
import com.th.kjjl.widget.CustomViewPager;

public final class ActivityQbExamBinding implements ViewBinding {
    /**
     * Root kept as LinearLayout because bind casts it to that type after all lookups succeed.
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
     * Private; bind is the only caller and passes seventeen non-null views, root first.
     */
    private ActivityQbExamBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
            @NonNull FlexboxLayout flQuestionType, @NonNull ImageView ivBack,
            @NonNull ImageView ivCollect, @NonNull ImageView ivRight,
            @NonNull LinearLayout llAnswerCard, @NonNull LinearLayout llCollect,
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
        // Hands back the root bind received, unchanged.
        return rootView;
    }

    @NonNull
    public static ActivityQbExamBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root's layout_ attributes are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQbExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while leaving attachment to the next step.
        View root = inflater.inflate(R.layout.activity_qb_exam, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        // A freshly inflated tree gets the same checks as an externally inflated one.
        return bind(root);
    }

    @NonNull
    public static ActivityQbExamBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Breaking out of this block skips the return and reaches the throw with id still set to
        // the ID last assigned; if iv_collect is missing, for example, fl_back, fl_question_type
        // and iv_back were found and the message names iv_collect.
        missingId: {
            id = R.id.fl_back;
            FrameLayout flBack = rootView.findViewById(id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.fl_question_type;
            // findViewById is generic and casts at this assignment, so a view under this ID that
            // is not a FlexboxLayout throws ClassCastException here before the null check; the
            // same holds for each typed lookup below.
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

            id = R.id.ll_parse;
            LinearLayout llParse = rootView.findViewById(id);
            if (llParse == null) {
                break missingId;
            }

            id = R.id.ll_submit_paper;
            LinearLayout llSubmitPaper = rootView.findViewById(id);
            if (llSubmitPaper == null) {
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

            id = R.id.viewTitle;
            RelativeLayout viewTitle = rootView.findViewById(id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null; the LinearLayout cast on
            // the root is the last check and throws ClassCastException if the root is another
            // type.
            return new ActivityQbExamBinding((LinearLayout) rootView, flBack, flQuestionType, ivBack,
                    ivCollect, ivRight, llAnswerCard, llCollect, llParse, llSubmitPaper,
                    mExamCountDownView, tvAll, tvCurrent, tvQuestionType, tvTitleContent, viewPager,
                    viewTitle);
        }
        // getResourceName gives the package:type/entry form, so the message names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null to keep the @NonNull contract of bind; callers see it
        // as a layout lacking a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
