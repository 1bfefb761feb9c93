/*
 * Binds the question-card screen layout: answer summary rows and their count texts, a no-data
 * view, the title bar, a recycler view, and error and content containers. bind checks ten IDs
 * under the root in declaration order and stops at the first absent one, throwing with its
 * resource name. Otherwise it passes all ten views, plus the root cast to LinearLayout, to the
 * private constructor. Callers get instances only through inflate or bind.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbDoQuestionCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llAnswerInfo;

  public final LinearLayout llAnswerRight;

  public final NoDataView mNoDataView;

  public final TitleBarView mTitleBarView;

  public final RecyclerView recyclerView;

  public final TextView tvAnswerCounts;

  public final TextView tvAnswerRightCounts;

  public final TextView tvNoAnswerCounts;

  /**
   * Constructor arguments are positional, so the call at the end of bind must list views in the
   * same order as the parameters; llError and llContent are the last two.
   */
  public final LinearLayout llError;

  public final LinearLayout llContent;

  private ActivityQbDoQuestionCardBinding(LinearLayout rootView,
      LinearLayout llAnswerInfo, LinearLayout llAnswerRight,
      NoDataView mNoDataView, TitleBarView mTitleBarView,
      RecyclerView recyclerView, TextView tvAnswerCounts,
      TextView tvAnswerRightCounts, TextView tvNoAnswerCounts, LinearLayout llError, LinearLayout llContent) {
    this.rootView = rootView;
    this.llAnswerInfo = llAnswerInfo;
    this.llAnswerRight = llAnswerRight;
    this.mNoDataView = mNoDataView;
    this.mTitleBarView = mTitleBarView;
    this.recyclerView = recyclerView;
    this.tvAnswerCounts = tvAnswerCounts;
    this.tvAnswerRightCounts = tvAnswerRightCounts;
    this.tvNoAnswerCounts = tvNoAnswerCounts;
    this.llError = llError;
    this.llContent = llContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQbDoQuestionCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked; parent may be null
   * only if attachToParent is false, as in the one-argument overload.
   */
  public static ActivityQbDoQuestionCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qb_do_question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQbDoQuestionCardBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing view makes the block exit early; for instance, a layout lacking only
    // tv_no_answer_counts passes the first seven checks and then throws naming
    // tv_no_answer_counts, never reaching llError or llContent.
    missingId: {
      id = R.id.ll_answer_info;
      LinearLayout llAnswerInfo = rootView.findViewById(id);
      if (llAnswerInfo == null) {
        break missingId;
      }

      id = R.id.ll_answer_right;
      LinearLayout llAnswerRight = rootView.findViewById(id);
      if (llAnswerRight == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_answer_counts;
      TextView tvAnswerCounts = rootView.findViewById(id);
      if (tvAnswerCounts == null) {
        break missingId;
      }

      id = R.id.tv_answer_right_counts;
      TextView tvAnswerRightCounts = rootView.findViewById(id);
      if (tvAnswerRightCounts == null) {
        break missingId;
      }

      id = R.id.tv_no_answer_counts;
      TextView tvNoAnswerCounts = rootView.findViewById(id);
      if (tvNoAnswerCounts == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every public field of the result
      // is non-null.
      return new ActivityQbDoQuestionCardBinding((LinearLayout) rootView, llAnswerInfo,
          llAnswerRight, mNoDataView, mTitleBarView, recyclerView, tvAnswerCounts,
          tvAnswerRightCounts, tvNoAnswerCounts, llError, llContent);
    }
    // Resources.getResourceName gives the full package:type/entry form, which is appended to a
    // fixed prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
