/*
 * Gives typed access to the view_exam_question layout: an EditText, two LinearLayout containers,
 * three TextViews and the LinearLayout root. The inflate overloads build the tree and pass it to
 * bind. bind checks each child in order and throws a NullPointerException naming the first absent
 * ID. The root is stored twice, as rootView_ for getRoot and as the public rootView, and both hold
 * the same object.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ViewExamQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llMultiFillBlank;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvParentTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewExamQuestionBinding(@NonNull LinearLayout rootView_, @NonNull EditText etContent,
      @NonNull LinearLayout llMultiFillBlank, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout rootView, @NonNull TextView tvOk, @NonNull TextView tvParentTitle,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.etContent = etContent;
    this.llMultiFillBlank = llMultiFillBlank;
    this.llOptions = llOptions;
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvParentTitle = tvParentTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes inflate return the layout root for bind. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_exam_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The resource IDs are snake_case (et_content, ll_options and so on) while the fields are
      // camelCase. Lookups follow the layout's IDs.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_multi_fill_blank;
      LinearLayout llMultiFillBlank = ViewBindings.findChildViewById(rootView, id);
      if (llMultiFillBlank == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      // This cast runs before the last three lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException even if tv_ok or the title views are also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView tvParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParentTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object fills both the rootView_ and rootView slots.
      return new ViewExamQuestionBinding((LinearLayout) rootView, etContent, llMultiFillBlank,
          llOptions, rootLayout, tvOk, tvParentTitle, tvTitle);
    }
    // id holds the ID that failed. If tv_parent_title is absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
