/*
 * Binds the item_qb_knowledge_grade2 layout, which has fifteen required children under a
 * LinearLayout root: images, nested layouts, a RecyclerView, plain and shape text views, and a
 * divider View. bind walks every id in declaration order, writing each into id before its lookup,
 * and constructs the binding only after all fifteen are present. Any absent child ends the walk at
 * once, so later ids are never queried and the exception names that first gap. It carries every
 * field of the grade3 binding, plus ivDot, ivExpand, llChapter, llDo, llNodeList and
 * mRecyclerView.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ItemQbKnowledgeGrade2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llDo;

  @NonNull
  public final LinearLayout llNodeList;

  /**
   * The binding does not configure this RecyclerView, so the adapter and layout manager must be
   * set by whoever uses it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ShapeTextView tvContinue;

  @NonNull
  public final ShapeTextView tvDo;

  @NonNull
  public final TextView tvDoCounts;

  @NonNull
  public final ShapeTextView tvReport;

  @NonNull
  public final TextView tvRightPercent;

  /**
   * tvSkillLevel0 and tvSkillLevel1 are distinct views with separate ids. Both must be present in
   * the layout, since bind treats each as required.
   */
  @NonNull
  public final ShapeTextView tvSkillLevel0;

  @NonNull
  public final ShapeTextView tvSkillLevel1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so bind accepts any view class under v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes sixteen references in the same order as the fields. Many share a type, so swapping two
   * same-typed arguments, such as tvContinue and tvDo, would compile yet bind the wrong views; the
   * call in bind must keep this order.
   */
  private ItemQbKnowledgeGrade2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llChapter, @NonNull LinearLayout llDo,
      @NonNull LinearLayout llNodeList, @NonNull RecyclerView mRecyclerView,
      @NonNull ShapeTextView tvContinue, @NonNull ShapeTextView tvDo, @NonNull TextView tvDoCounts,
      @NonNull ShapeTextView tvReport, @NonNull TextView tvRightPercent,
      @NonNull ShapeTextView tvSkillLevel0, @NonNull ShapeTextView tvSkillLevel1,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivExpand = ivExpand;
    this.llChapter = llChapter;
    this.llDo = llDo;
    this.llNodeList = llNodeList;
    this.mRecyclerView = mRecyclerView;
    this.tvContinue = tvContinue;
    this.tvDo = tvDo;
    this.tvDoCounts = tvDoCounts;
    this.tvReport = tvReport;
    this.tvRightPercent = tvRightPercent;
    this.tvSkillLevel0 = tvSkillLevel0;
    this.tvSkillLevel1 = tvSkillLevel1;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbKnowledgeGrade2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbKnowledgeGrade2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is a separate
    // step, so the flag is honoured exactly once.
    View root = inflater.inflate(R.layout.item_qb_knowledge_grade2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbKnowledgeGrade2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ivDot is queried first, so if every child were missing the exception would name ivDot. The
      // ids mix camelCase and snake_case (ivDot, iv_expand), and each must match the layout
      // exactly.
      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llChapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.llDo;
      LinearLayout llDo = ViewBindings.findChildViewById(rootView, id);
      if (llDo == null) {
        break missingId;
      }

      id = R.id.ll_node_list;
      LinearLayout llNodeList = ViewBindings.findChildViewById(rootView, id);
      if (llNodeList == null) {
        break missingId;
      }

      // Reaching this point means the five earlier views were found. A break here reports
      // mRecyclerView even if later ids are also absent.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      ShapeTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDo;
      ShapeTextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_do_counts;
      TextView tvDoCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCounts == null) {
        break missingId;
      }

      id = R.id.tvReport;
      ShapeTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tvSkillLevel0;
      ShapeTextView tvSkillLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillLevel0 == null) {
        break missingId;
      }

      id = R.id.tvSkillLevel1;
      ShapeTextView tvSkillLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root of the wrong type shows
      // up as a ClassCastException here, not as the missing-view error.
      return new ItemQbKnowledgeGrade2Binding((LinearLayout) rootView, ivDot, ivExpand, llChapter,
          llDo, llNodeList, mRecyclerView, tvContinue, tvDo, tvDoCounts, tvReport, tvRightPercent,
          tvSkillLevel0, tvSkillLevel1, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
