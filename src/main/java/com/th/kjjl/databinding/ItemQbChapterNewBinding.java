/*
 * Binds the item_qb_chapter_new layout: inflation in either overload goes straight to bind. Bind
 * looks up twelve descendant views in a fixed order and calls the private constructor only when
 * every one is found. ItemQbChapterNodeNewBinding declares the same twelve ids, types and order;
 * the two differ only in the layout they inflate.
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

import com.th.kjjl.R;


/**
 * Binding for R.layout.item_qb_chapter_new. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ItemQbChapterNewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNodeList;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvTitle;

  /**
   * A RecyclerView under this item's root. The binding only stores the reference; any adapter or
   * layout manager is set by the caller.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final TextView tvDoCounts;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvSkillLevel1;

  @NonNull
  public final TextView tvSkillLevel0;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvReport;

  /**
   * Parameter order mirrors the lookup order in bind. Since all fields are final and the
   * constructor is private, the references cannot change after bind returns.
   */
  private ItemQbChapterNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNodeList,
      @NonNull ImageView ivExpand,
      @NonNull TextView tvTitle,
      @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout llChapter,
      @NonNull TextView tvDoCounts,
      @NonNull TextView tvRightPercent,
      @NonNull TextView tvSkillLevel1,
      @NonNull TextView tvSkillLevel0,
      @NonNull TextView tvDo,
      @NonNull TextView tvContinue,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.llNodeList = llNodeList;
    this.ivExpand = ivExpand;
    this.tvTitle = tvTitle;
    this.mRecyclerView = mRecyclerView;
    this.llChapter = llChapter;
    this.tvDoCounts = tvDoCounts;
    this.tvRightPercent = tvRightPercent;
    this.tvSkillLevel1 = tvSkillLevel1;
    this.tvSkillLevel0 = tvSkillLevel0;
    this.tvDo = tvDo;
    this.tvContinue = tvContinue;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from a container, so its layout_* size
   * attributes are dropped until it is added to a parent.
   */
  @NonNull
  public static ItemQbChapterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned root is always the layout's own
   * LinearLayout. Passing true triggers parent.addView afterwards and so requires a non-null
   * parent.
   */
  @NonNull
  public static ItemQbChapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qb_chapter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If an id occurs more than once under the root, findChildViewById walks the children in order
   * and depth first. The first match is taken and any later one is never bound.
   */
  @NonNull
  public static ItemQbChapterNewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // A layout lacking both ivExpand and tvReport stops at ivExpand, the second lookup, and the
    // remaining ten ids are not checked.
    missingId: {
      id = R.id.llNodeList;
      LinearLayout llNodeList = ViewBindings.findChildViewById(rootView, id);
      if (llNodeList == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.llChapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.tvDoCounts;
      TextView tvDoCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCounts == null) {
        break missingId;
      }

      id = R.id.tvRightPercent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tvSkillLevel1;
      TextView tvSkillLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillLevel1 == null) {
        break missingId;
      }

      id = R.id.tvSkillLevel0;
      TextView tvSkillLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillLevel0 == null) {
        break missingId;
      }

      id = R.id.tvDo;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all twelve references are non-null; a root of another class throws
      // ClassCastException here.
      return new ItemQbChapterNewBinding((LinearLayout) rootView,
          llNodeList,
          ivExpand,
          tvTitle,
          mRecyclerView,
          llChapter,
          tvDoCounts,
          tvRightPercent,
          tvSkillLevel1,
          tvSkillLevel0,
          tvDo,
          tvContinue,
          tvReport);
    }
    // The resource name, in package:type/entry form, makes the message identify which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
