/*
 * Binds the view_exam_question layout, which holds an EditText, the ll_multi_fill_blank and
 * ll_options containers and three TextViews under one LinearLayout root. Calls flow from either
 * inflate overload into bind. bind needs all six ids present and checks them in field order, so
 * the error names whichever missing view comes first in that order. The binding only holds
 * references; it sets no listeners or text.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ViewExamQuestionBinding implements ViewBinding {
  private final LinearLayout root;

  public final EditText etContent;

  public final LinearLayout llMultiFillBlank;

  public final LinearLayout llOptions;

  public final LinearLayout rootView;

  public final TextView tvOk;

  public final TextView tvParentTitle;

  public final TextView tvTitle;

  private ViewExamQuestionBinding(LinearLayout root, EditText etContent,
      LinearLayout llMultiFillBlank, LinearLayout llOptions,
      LinearLayout rootView, TextView tvOk, TextView tvParentTitle,
      TextView tvTitle) {
    this.root = root;
    this.etContent = etContent;
    this.llMultiFillBlank = llMultiFillBlank;
    this.llOptions = llOptions;
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvParentTitle = tvParentTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ViewExamQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewExamQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even when not attaching, lets the inflater build LayoutParams of the
    // parent's type for the root.
    View root = inflater.inflate(R.layout.view_exam_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewExamQuestionBinding bind(View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: with et_content and ll_multi_fill_blank present but ll_options absent, the third
    // check breaks out with id set to R.id.ll_options, and the root cast below has not yet run.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_multi_fill_blank;
      LinearLayout llMultiFillBlank = (LinearLayout) rootView.findViewById(id);
      if (llMultiFillBlank == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = (LinearLayout) rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws ClassCastException, but only once the
      // first three lookups have succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView tvParentTitle = (TextView) rootView.findViewById(id);
      if (tvParentTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewExamQuestionBinding((LinearLayout) rootView, etContent, llMultiFillBlank,
          llOptions, rootView_, tvOk, tvParentTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
