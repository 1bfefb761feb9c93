/*
 * Wraps the activity_qb_exam_estimate layout and exposes fifteen of its views as typed final
 * fields: a FlexboxLayout, two LinearLayouts, eleven TextViews and a CustomViewPager. inflate
 * builds the tree and hands it to bind; bind also accepts a tree inflated elsewhere. bind looks up
 * each child once, in field order, and constructs the binding only when none is missing, so every
 * field of a returned instance is non-null; the first absent child ends the lookups and is named
 * in the exception.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;

public final class ActivityQbExamEstimateBinding implements ViewBinding {
    /**
     * LinearLayout to match the cast bind applies to the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flScoreSelf;

    @NonNull
    public final LinearLayout llAnswerCard;

    @NonNull
    public final LinearLayout llSubmitPaper;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvAnswerLess;

    @NonNull
    public final TextView tvAnswerRight;

    @NonNull
    public final TextView tvAnswerWrong;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvQuestionType;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreIntel;

    @NonNull
    public final TextView tvScoreSelf;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvUndo;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Private; only bind calls it, after confirming every view exists.
     */
    private ActivityQbExamEstimateBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout flScoreSelf, @NonNull LinearLayout llAnswerCard,
            @NonNull LinearLayout llSubmitPaper, @NonNull TextView tvAll,
            @NonNull TextView tvAnswerLess, @NonNull TextView tvAnswerRight,
            @NonNull TextView tvAnswerWrong, @NonNull TextView tvCurrent,
            @NonNull TextView tvQuestionType, @NonNull TextView tvScore,
            @NonNull TextView tvScoreIntel, @NonNull TextView tvScoreSelf,
            @NonNull TextView tvSubmit, @NonNull TextView tvUndo,
            @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.flScoreSelf = flScoreSelf;
        this.llAnswerCard = llAnswerCard;
        this.llSubmitPaper = llSubmitPaper;
        this.tvAll = tvAll;
        this.tvAnswerLess = tvAnswerLess;
        this.tvAnswerRight = tvAnswerRight;
        this.tvAnswerWrong = tvAnswerWrong;
        this.tvCurrent = tvCurrent;
        this.tvQuestionType = tvQuestionType;
        this.tvScore = tvScore;
        this.tvScoreIntel = tvScoreIntel;
        this.tvScoreSelf = tvScoreSelf;
        this.tvSubmit = tvSubmit;
        this.tvUndo = tvUndo;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root bind received, not a copy.
        return rootView;
    }

    @NonNull
    public static ActivityQbExamEstimateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_ attributes are ignored and the tree stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQbExamEstimateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToRoot is false, so the explicit addView
        // below controls attachment.
        View root = inflater.inflate(R.layout.activity_qb_exam_estimate, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQbExamEstimateBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A break leaves the block, skips the return and reaches the throw with id holding the
        // failed ID; e.g. if tv_answer_right is missing, the five lookups before it succeeded and
        // the message names tv_answer_right.
        missingId: {
            id = R.id.fl_score_self;
            // findViewById is generic, so the FlexboxLayout cast happens at this assignment; a
            // view of another class with this ID throws ClassCastException before the null check.
            FlexboxLayout flScoreSelf = rootView.findViewById(id);
            if (flScoreSelf == null) {
                break missingId;
            }

            id = R.id.ll_answer_card;
            LinearLayout llAnswerCard = rootView.findViewById(id);
            if (llAnswerCard == null) {
                break missingId;
            }

            id = R.id.ll_submit_paper;
            LinearLayout llSubmitPaper = rootView.findViewById(id);
            if (llSubmitPaper == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_answer_less;
            TextView tvAnswerLess = rootView.findViewById(id);
            if (tvAnswerLess == null) {
                break missingId;
            }

            id = R.id.tv_answer_right;
            TextView tvAnswerRight = rootView.findViewById(id);
            if (tvAnswerRight == null) {
                break missingId;
            }

            id = R.id.tv_answer_wrong;
            TextView tvAnswerWrong = rootView.findViewById(id);
            if (tvAnswerWrong == null) {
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

            id = R.id.tv_score;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_score_intel;
            TextView tvScoreIntel = rootView.findViewById(id);
            if (tvScoreIntel == null) {
                break missingId;
            }

            id = R.id.tv_score_self;
            TextView tvScoreSelf = rootView.findViewById(id);
            if (tvScoreSelf == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_undo;
            TextView tvUndo = rootView.findViewById(id);
            if (tvUndo == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The pager is the last lookup, so a tree that lacks it still runs all fourteen
            // earlier lookups before failing.
            CustomViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only with all fifteen views found; the root cast to LinearLayout is the
            // final check.
            return new ActivityQbExamEstimateBinding((LinearLayout) rootView, flScoreSelf,
                    llAnswerCard, llSubmitPaper, tvAll, tvAnswerLess, tvAnswerRight, tvAnswerWrong,
                    tvCurrent, tvQuestionType, tvScore, tvScoreIntel, tvScoreSelf, tvSubmit, tvUndo,
                    viewPager);
        }
        // Converts the numeric ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, keeping the @NonNull contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
