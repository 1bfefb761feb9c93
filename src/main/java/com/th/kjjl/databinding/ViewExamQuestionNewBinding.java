/*
 * Gives typed access to the view_exam_question_new layout. It has ten required children, among
 * them an ExamGroupQuestionIndexView and three ShapeTextViews, plus a LinearLayout root. The
 * inflate overloads build the tree and defer to bind. bind looks up each child in a fixed order,
 * casts the root after the fifth lookup, and builds the holder only if every lookup succeeds. The
 * first absent child ends binding with a NullPointerException naming its resource. rootView_ and
 * the public rootView hold the same root object.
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

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.ui.qb.v2.views.ExamGroupQuestionIndexView;

public final class ViewExamQuestionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as the app's own view class, so the layout must declare exactly that class under this
   * ID.
   */
  @NonNull
  public final ExamGroupQuestionIndexView groupQuestionIndexView;

  @NonNull
  public final LinearLayout llJudgeSelfTips;

  @NonNull
  public final LinearLayout llMultiFillBlank;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvJudgeSelfRight;

  @NonNull
  public final ShapeTextView tvJudgeSelfWrong;

  /**
   * Here tv_ok is a ShapeTextView, so a layout that declares it as a plain TextView fails at this
   * lookup.
   */
  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvParentTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the call at the end of bind, because most of the parameters
   * share a type and a swap would still compile.
   */
  private ViewExamQuestionNewBinding(@NonNull LinearLayout rootView_, @NonNull EditText etContent,
      @NonNull ExamGroupQuestionIndexView groupQuestionIndexView,
      @NonNull LinearLayout llJudgeSelfTips, @NonNull LinearLayout llMultiFillBlank,
      @NonNull LinearLayout llOptions, @NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvJudgeSelfRight, @NonNull ShapeTextView tvJudgeSelfWrong,
      @NonNull ShapeTextView tvOk, @NonNull TextView tvParentTitle, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.etContent = etContent;
    this.groupQuestionIndexView = groupQuestionIndexView;
    this.llJudgeSelfTips = llJudgeSelfTips;
    this.llMultiFillBlank = llMultiFillBlank;
    this.llOptions = llOptions;
    this.rootView = rootView;
    this.tvJudgeSelfRight = tvJudgeSelfRight;
    this.tvJudgeSelfWrong = tvJudgeSelfWrong;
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
  public static ViewExamQuestionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamQuestionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root that bind expects. The parent only
    // supplies layout params and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_exam_question_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamQuestionNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.groupQuestionIndexView;
      // findChildViewById is generic, so a view of another class under this ID throws
      // ClassCastException here rather than yielding null and the missing-view message.
      ExamGroupQuestionIndexView groupQuestionIndexView = ViewBindings.findChildViewById(rootView, id);
      if (groupQuestionIndexView == null) {
        break missingId;
      }

      id = R.id.llJudgeSelfTips;
      LinearLayout llJudgeSelfTips = ViewBindings.findChildViewById(rootView, id);
      if (llJudgeSelfTips == null) {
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

      // The root is cast here, before the five remaining lookups. A wrong root type is reported
      // before any later missing child.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvJudgeSelfRight;
      ShapeTextView tvJudgeSelfRight = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeSelfRight == null) {
        break missingId;
      }

      id = R.id.tvJudgeSelfWrong;
      ShapeTextView tvJudgeSelfWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeSelfWrong == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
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

      // rootView fills both the private and the public root slots. Every other argument is the
      // non-null result of a lookup above.
      return new ViewExamQuestionNewBinding((LinearLayout) rootView, etContent,
          groupQuestionIndexView, llJudgeSelfTips, llMultiFillBlank, llOptions, rootLayout,
          tvJudgeSelfRight, tvJudgeSelfWrong, tvOk, tvParentTitle, tvTitle);
    }
    // id holds the ID that failed. If tvJudgeSelfWrong is absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
