/*
 * Binds the fragment_estimate_exam layout to typed fields. These are a RelativeLayout root holding
 * a question view, a LinearLayout container for parse content, and two text views for the analysis
 * and the correct answer. Both inflate overloads funnel into bind, which resolves the four
 * children in declaration order. bind throws a NullPointerException naming the first one missing,
 * so every public field is non-null once construction succeeds.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.qb.views.ExamQuestionView;

public final class FragmentEstimateExamBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llParseContent;

    @NonNull
    public final ExamQuestionView mExamQuestionView;

    @NonNull
    public final TextView tvAnalysis;

    @NonNull
    public final TextView tvCorrectAnswer;

    /**
     * Private, so instances come only from bind and only after every child has been found.
     */
    private FragmentEstimateExamBinding(@NonNull RelativeLayout rootView,
                                        @NonNull LinearLayout llParseContent, @NonNull ExamQuestionView mExamQuestionView,
                                        @NonNull TextView tvAnalysis, @NonNull TextView tvCorrectAnswer) {
        this.rootView = rootView;
        this.llParseContent = llParseContent;
        this.mExamQuestionView = mExamQuestionView;
        this.tvAnalysis = tvAnalysis;
        this.tvCorrectAnswer = tvCorrectAnswer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEstimateExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEstimateExamBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. parent is used for layout params only,
        // and the explicit addView that follows attaches the view when requested.
        View root = inflater.inflate(R.layout.fragment_estimate_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEstimateExamBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for all failed lookups. A break skips the
        // constructor call and falls through to the error path, with id still holding the id that
        // was not found.
        missingId: {
            id = R.id.ll_parse_content;
            LinearLayout llParseContent = rootView.findViewById(id);
            if (llParseContent == null) {
                break missingId;
            }

            id = R.id.mExamQuestionView;
            ExamQuestionView mExamQuestionView = rootView.findViewById(id);
            if (mExamQuestionView == null) {
                break missingId;
            }

            id = R.id.tv_analysis;
            TextView tvAnalysis = rootView.findViewById(id);
            if (tvAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_correct_answer;
            TextView tvCorrectAnswer = rootView.findViewById(id);
            if (tvCorrectAnswer == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast assumes the layout's top
            // element is a RelativeLayout.
            return new FragmentEstimateExamBinding((RelativeLayout) rootView, llParseContent,
                    mExamQuestionView, tvAnalysis, tvCorrectAnswer);
        }
        // For example, if ll_parse_content is present but mExamQuestionView is not, id was last
        // set to R.id.mExamQuestionView. Its resource name is what appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
