/*
 * Binds the item_qb_do_question_record layout, a row that holds a CircleProgressBar, five
 * TextViews and a plain top-line View under a LinearLayout root. Both inflate overloads lead into
 * bind. bind resolves all seven children in a fixed order and builds the binding only when every
 * one is found; otherwise it throws and names the first absent id. Callers then read the public
 * final fields directly.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.CircleProgressBar;

public final class ItemQbDoQuestionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar mCircleProgressBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQuestionCounts;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class under v_line, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View vTopLine;

  private ItemQbDoQuestionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar mCircleProgressBar, @NonNull TextView tvDate,
      @NonNull TextView tvProgress, @NonNull TextView tvQuestionCounts, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View vTopLine) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbDoQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root from its layout attributes
    // until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbDoQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qb_do_question_record, parent, false);
    // attachToParent true with a null parent throws from addView, so callers that attach must pass
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbDoQuestionRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on a break it still holds the id that failed. For
      // example, if tv_date and tv_tag are both absent, the checks stop at tv_date and only that
      // name is reported.
      id = R.id.mCircleProgressBar;
      CircleProgressBar mCircleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mCircleProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_question_counts;
      TextView tvQuestionCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCounts == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      return new ItemQbDoQuestionRecordBinding((LinearLayout) rootView, mCircleProgressBar, tvDate,
          tvProgress, tvQuestionCounts, tvTag, tvTitle, vTopLine);
    }
    // getResourceName returns a package:type/entry string, so the message reads like "Missing
    // required view with ID: <package>:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
