/*
 * Wraps the activity_qb_estimate_report layout, whose root is a RelativeLayout, and exposes a
 * TitleBarView, seven TextViews and three ShapeTextViews as typed final fields. inflate builds the
 * tree from the layout and passes it to bind; bind can also be called on a tree inflated
 * elsewhere. bind looks up every child before building the object and throws with the resource
 * name of the first absent one, so a returned binding never holds a null field.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbEstimateReportBinding implements ViewBinding {
    /**
     * Declared as RelativeLayout, which is what bind casts the root to; a root of another class is
     * rejected at that cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TitleBarView mTitleBarView;

    @NonNull
    public final TextView tvAllCounts;

    @NonNull
    public final TextView tvAllSort;

    @NonNull
    public final ShapeTextView tvBack;

    @NonNull
    public final TextView tvEsCounts;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final ShapeTextView tvReEstimate;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final ShapeTextView tvShare;

    @NonNull
    public final TextView tvSort;

    /**
     * Reachable only from bind, after each argument has been checked for null.
     */
    private ActivityQbEstimateReportBinding(@NonNull RelativeLayout rootView,
            @NonNull TitleBarView mTitleBarView, @NonNull TextView tvAllCounts,
            @NonNull TextView tvAllSort, @NonNull ShapeTextView tvBack,
            @NonNull TextView tvEsCounts, @NonNull TextView tvName, @NonNull TextView tvPercent,
            @NonNull ShapeTextView tvReEstimate, @NonNull TextView tvScore,
            @NonNull ShapeTextView tvShare, @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.mTitleBarView = mTitleBarView;
        this.tvAllCounts = tvAllCounts;
        this.tvAllSort = tvAllSort;
        this.tvBack = tvBack;
        this.tvEsCounts = tvEsCounts;
        this.tvName = tvName;
        this.tvPercent = tvPercent;
        this.tvReEstimate = tvReEstimate;
        this.tvScore = tvScore;
        this.tvShare = tvShare;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed into bind, the view to set as content or add to a parent.
        return rootView;
    }

    @NonNull
    public static ActivityQbEstimateReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied and the tree
        // is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQbEstimateReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot stays false and attachment is
        // decided by the flag below.
        View root = inflater.inflate(R.layout.activity_qb_estimate_report, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent makes this call throw NullPointerException;
            // with a real parent the root is added as its last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQbEstimateReportBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A break out of this block skips the return and lands on the throw with id left at the ID
        // just looked up; for example if tv_back is missing, id is R.id.tv_back even though the
        // three earlier lookups succeeded.
        missingId: {
            id = R.id.mTitleBarView;
            TitleBarView mTitleBarView = rootView.findViewById(id);
            if (mTitleBarView == null) {
                break missingId;
            }

            id = R.id.tv_all_counts;
            TextView tvAllCounts = rootView.findViewById(id);
            if (tvAllCounts == null) {
                break missingId;
            }

            id = R.id.tv_all_sort;
            TextView tvAllSort = rootView.findViewById(id);
            if (tvAllSort == null) {
                break missingId;
            }

            id = R.id.tv_back;
            // The generic findViewById casts at this assignment, so a view with this ID that is
            // not a ShapeTextView throws ClassCastException here rather than reaching the null
            // check.
            ShapeTextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_es_counts;
            TextView tvEsCounts = rootView.findViewById(id);
            if (tvEsCounts == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = rootView.findViewById(id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tv_re_estimate;
            ShapeTextView tvReEstimate = rootView.findViewById(id);
            if (tvReEstimate == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_share;
            ShapeTextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = rootView.findViewById(id);
            if (tvSort == null) {
                break missingId;
            }

            // Runs only after all eleven child lookups returned non-null; the root cast is checked
            // last.
            return new ActivityQbEstimateReportBinding((RelativeLayout) rootView, mTitleBarView,
                    tvAllCounts, tvAllSort, tvBack, tvEsCounts, tvName, tvPercent, tvReEstimate,
                    tvScore, tvShare, tvSort);
        }
        // Turns the numeric ID into its full resource name so the message names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
