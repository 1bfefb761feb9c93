/*
 * Holds typed references to the views of the activity_qb_exam_mode layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required view in a fixed order and either returns a populated instance or throws when one is
 * absent. The private constructor is called only from bind, after every lookup has succeeded, so
 * no view field is ever null.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityQbExamModeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView btnExam;

    public final TextView btnLx;

    public final RecyclerView mRecyclerView;

    public final TextView tvAnswerPeopleCounts;

    public final TextView tvExamTitle;

    public final TextView tvPassScore;

    public final TextView tvTime;

    public final TextView tvTotalScore;

    public final TextView tvYear;

    private ActivityQbExamModeBinding(LinearLayout rootView, TextView btnExam, TextView btnLx,
            RecyclerView mRecyclerView, TextView tvAnswerPeopleCounts, TextView tvExamTitle,
            TextView tvPassScore, TextView tvTime, TextView tvTotalScore, TextView tvYear) {
        this.rootView = rootView;
        this.btnExam = btnExam;
        this.btnLx = btnLx;
        this.mRecyclerView = mRecyclerView;
        this.tvAnswerPeopleCounts = tvAnswerPeopleCounts;
        this.tvExamTitle = tvExamTitle;
        this.tvPassScore = tvPassScore;
        this.tvTime = tvTime;
        this.tvTotalScore = tvTotalScore;
        this.tvYear = tvYear;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and does not attach, so the root gets no layout params from a container
     * and the caller must add it to a window or view itself.
     */
    public static ActivityQbExamModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQbExamModeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so a non-null parent only supplies
        // layout params and the addView below does the attaching. If attachToParent is true and
        // parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.activity_qb_exam_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQbExamModeBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the error code. id is set
        // before each lookup, so after the jump it holds the missing view's id. For example, if
        // tv_pass_score is absent, the five lookups before it succeed, id becomes tv_pass_score
        // and the break reports that name, even if later views are missing too.
        missingId: {
            id = R.id.btn_exam;
            TextView btnExam = rootView.findViewById(id);
            if (btnExam == null) {
                break missingId;
            }
            id = R.id.btn_lx;
            TextView btnLx = rootView.findViewById(id);
            if (btnLx == null) {
                break missingId;
            }
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = rootView.findViewById(id);
            if (mRecyclerView == null) {
                break missingId;
            }
            id = R.id.tv_answer_people_counts;
            TextView tvAnswerPeopleCounts = rootView.findViewById(id);
            if (tvAnswerPeopleCounts == null) {
                break missingId;
            }
            id = R.id.tv_exam_title;
            TextView tvExamTitle = rootView.findViewById(id);
            if (tvExamTitle == null) {
                break missingId;
            }
            id = R.id.tv_pass_score;
            TextView tvPassScore = rootView.findViewById(id);
            if (tvPassScore == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_total_score;
            TextView tvTotalScore = rootView.findViewById(id);
            if (tvTotalScore == null) {
                break missingId;
            }
            id = R.id.tv_year;
            TextView tvYear = rootView.findViewById(id);
            if (tvYear == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityQbExamModeBinding((LinearLayout) rootView, btnExam, btnLx,
                    mRecyclerView, tvAnswerPeopleCounts, tvExamTitle, tvPassScore, tvTime,
                    tvTotalScore, tvYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
