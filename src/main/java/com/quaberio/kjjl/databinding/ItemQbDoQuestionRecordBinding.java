/*
 * Gives typed access to the item_qb_do_question_record layout: a CircleProgressBar, five TextViews
 * and a top line, all inside a LinearLayout root. inflate builds the view tree and delegates to
 * bind, which can also wrap an existing root. bind resolves seven ids in order and constructs the
 * binding only after all of them are found. A binding therefore never holds a null field, and any
 * missing child surfaces at bind time as an exception naming the id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CircleProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ItemQbDoQuestionRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Looked up by the mCircleProgressBar id; the view with that id must be a CircleProgressBar, or
   * the assignment in bind throws ClassCastException.
   */
  public final CircleProgressBar mCircleProgressBar;

  public final TextView tvDate;

  public final TextView tvProgress;

  public final TextView tvQuestionCounts;

  public final TextView tvTag;

  public final TextView tvTitle;

  /**
   * Held as a plain View, so the lookup accepts any widget class under this id.
   */
  public final View vTopLine;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemQbDoQuestionRecordBinding(LinearLayout rootView,
      CircleProgressBar mCircleProgressBar, TextView tvDate,
      TextView tvProgress, TextView tvQuestionCounts, TextView tvTag,
      TextView tvTitle, View vTopLine) {
    this.rootView = rootView;
    this.mCircleProgressBar = mCircleProgressBar;
    this.tvDate = tvDate;
    this.tvProgress = tvProgress;
    this.tvQuestionCounts = tvQuestionCounts;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached item whose root has no container layout params.
   */
  public static ItemQbDoQuestionRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQbDoQuestionRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the item itself; addView
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_qb_do_question_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQbDoQuestionRecordBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.mCircleProgressBar;
      CircleProgressBar mCircleProgressBar = rootView.findViewById(id);
      if (mCircleProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_question_counts;
      TextView tvQuestionCounts = rootView.findViewById(id);
      if (tvQuestionCounts == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemQbDoQuestionRecordBinding((LinearLayout) rootView, mCircleProgressBar, tvDate,
          tvProgress, tvQuestionCounts, tvTag, tvTitle, vTopLine);
    }
    // Because lookups stop at the first gap, the message names one id only; for example, with
    // tv_date and tv_tag both absent, it reports tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
