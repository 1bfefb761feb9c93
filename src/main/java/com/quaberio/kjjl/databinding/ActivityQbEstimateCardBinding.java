/*
 * Wraps the activity_qb_estimate_card layout so callers reach its fourteen child views through
 * typed final fields instead of repeated lookups. Callers either pass a LayoutInflater to inflate,
 * which builds the view tree and hands it to bind, or pass an already inflated tree straight to
 * bind. bind resolves every child once, in field order, and builds the instance only when all are
 * present; otherwise it throws with the resource name of the first absent view. The fields are
 * final, so each always points at the view found during bind.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbEstimateCardBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that class; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAnswerInfo;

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
    public final TitleBarView mTitleBarView;

    @NonNull
    public final TextView tvAnswerCounts;

    @NonNull
    public final TextView tvNoAnswerCounts;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityQbEstimateCardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAnswerInfo, @NonNull LinearLayout llFillBlank,
            @NonNull LinearLayout llJudge, @NonNull LinearLayout llMulti,
            @NonNull LinearLayout llQa, @NonNull LinearLayout llSingle,
            @NonNull RecyclerView mRecyclerViewFillBlank, @NonNull RecyclerView mRecyclerViewJudge,
            @NonNull RecyclerView mRecyclerViewMulti, @NonNull RecyclerView mRecyclerViewQa,
            @NonNull RecyclerView mRecyclerViewSingle, @NonNull TitleBarView mTitleBarView,
            @NonNull TextView tvAnswerCounts, @NonNull TextView tvNoAnswerCounts) {
        this.rootView = rootView;
        this.llAnswerInfo = llAnswerInfo;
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
        this.mTitleBarView = mTitleBarView;
        this.tvAnswerCounts = tvAnswerCounts;
        this.tvNoAnswerCounts = tvNoAnswerCounts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same container bind received, not a copy, so setting or adding it shows the
        // whole layout.
        return rootView;
    }

    @NonNull
    public static ActivityQbEstimateCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a standalone tree: with no parent the root's layout_ attributes are not
        // applied and the tree is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQbEstimateCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given; the parent only supplies layout
        // params for the root, and attachment is left to the caller's flag on the next line.
        View root = inflater.inflate(R.layout.activity_qb_estimate_card, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException before bind runs.
            parent.addView(root);
        }
        // A freshly inflated tree goes through the same checks as one passed in from outside.
        return bind(root);
    }

    @NonNull
    public static ActivityQbEstimateCardBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, with
        // id still holding the ID whose lookup just failed; e.g. if ll_judge is absent,
        // ll_answer_info and ll_fill_blank are found, id equals R.id.ll_judge, and that name goes
        // into the message.
        missingId: {
            id = R.id.ll_answer_info;
            // If the layout held two views with this ID, only the first match findViewById finds
            // would be bound.
            LinearLayout llAnswerInfo = rootView.findViewById(id);
            if (llAnswerInfo == null) {
                break missingId;
            }

            id = R.id.ll_fill_blank;
            LinearLayout llFillBlank = rootView.findViewById(id);
            if (llFillBlank == null) {
                break missingId;
            }

            id = R.id.ll_judge;
            LinearLayout llJudge = rootView.findViewById(id);
            if (llJudge == null) {
                break missingId;
            }

            id = R.id.ll_multi;
            LinearLayout llMulti = rootView.findViewById(id);
            if (llMulti == null) {
                break missingId;
            }

            id = R.id.ll_qa;
            LinearLayout llQa = rootView.findViewById(id);
            if (llQa == null) {
                break missingId;
            }

            id = R.id.ll_single;
            LinearLayout llSingle = rootView.findViewById(id);
            if (llSingle == null) {
                break missingId;
            }

            // The five lists are required just like the five section containers above, so a layout
            // lacking any one of them fails here.
            id = R.id.mRecyclerViewFillBlank;
            RecyclerView mRecyclerViewFillBlank = rootView.findViewById(id);
            if (mRecyclerViewFillBlank == null) {
                break missingId;
            }

            id = R.id.mRecyclerViewJudge;
            RecyclerView mRecyclerViewJudge = rootView.findViewById(id);
            if (mRecyclerViewJudge == null) {
                break missingId;
            }

            id = R.id.mRecyclerViewMulti;
            RecyclerView mRecyclerViewMulti = rootView.findViewById(id);
            if (mRecyclerViewMulti == null) {
                break missingId;
            }

            id = R.id.mRecyclerViewQa;
            RecyclerView mRecyclerViewQa = rootView.findViewById(id);
            if (mRecyclerViewQa == null) {
                break missingId;
            }

            id = R.id.mRecyclerViewSingle;
            RecyclerView mRecyclerViewSingle = rootView.findViewById(id);
            if (mRecyclerViewSingle == null) {
                break missingId;
            }

            id = R.id.mTitleBarView;
            // findViewById is generic and casts at this assignment, so a view of another class
            // under this ID throws ClassCastException here rather than reaching the null check.
            TitleBarView mTitleBarView = rootView.findViewById(id);
            if (mTitleBarView == null) {
                break missingId;
            }

            id = R.id.tv_answer_counts;
            TextView tvAnswerCounts = rootView.findViewById(id);
            if (tvAnswerCounts == null) {
                break missingId;
            }

            id = R.id.tv_no_answer_counts;
            TextView tvNoAnswerCounts = rootView.findViewById(id);
            if (tvNoAnswerCounts == null) {
                break missingId;
            }

            // Only reached when all fourteen lookups succeeded; the cast of rootView is the one
            // place a wrong root type is detected.
            return new ActivityQbEstimateCardBinding((LinearLayout) rootView, llAnswerInfo,
                    llFillBlank, llJudge, llMulti, llQa, llSingle, mRecyclerViewFillBlank,
                    mRecyclerViewJudge, mRecyclerViewMulti, mRecyclerViewQa, mRecyclerViewSingle,
                    mTitleBarView, tvAnswerCounts, tvNoAnswerCounts);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, which keeps the @NonNull contract of bind; callers see
        // it as a layout lacking a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
