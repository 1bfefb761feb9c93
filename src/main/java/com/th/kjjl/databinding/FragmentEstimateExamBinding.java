/*
 * Binds the fragment_estimate_exam layout, whose root is a RelativeLayout, to four typed children:
 * a LinearLayout, an ExamQuestionView and two TextViews. Both inflate overloads build the tree
 * from that layout and end in bind, which also works on its own for a view inflated elsewhere.
 * bind either returns a binding with every field set or throws, so no partly bound instance is
 * ever handed out.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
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
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_estimate_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimateExamBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // The four lookups run in this order and stop at the first miss, so with both tv_analysis and
    // tv_correct_answer absent the message names only tv_analysis.
    missingId: {
      id = R.id.ll_parse_content;
      LinearLayout llParseContent = ViewBindings.findChildViewById(rootView, id);
      if (llParseContent == null) {
        break missingId;
      }

      id = R.id.mExamQuestionView;
      ExamQuestionView mExamQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (mExamQuestionView == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout;
      // it runs after the lookups, so missing children are reported first.
      return new FragmentEstimateExamBinding((RelativeLayout) rootView, llParseContent,
          mExamQuestionView, tvAnalysis, tvCorrectAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
