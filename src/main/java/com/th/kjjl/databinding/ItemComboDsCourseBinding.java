/*
 * Wraps the item_combo_ds_course layout, a LinearLayout root with four image views, three
 * LinearLayouts, a RecyclerView and three TextViews, all under camel-case ids. Either inflate
 * overload turns the resource into a view tree and passes it to bind. bind resolves the eleven ids
 * in order and calls the private constructor only when every one is present, so each public field
 * refers directly into that tree.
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

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemComboDsCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as RoundImageView, so the view under ivCourseCover must be that class; a plain
   * ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCourseCover;

  @NonNull
  public final ImageView ivProType;

  @NonNull
  public final ImageView ivRes;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llCourseList;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  private ItemComboDsCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RoundImageView ivCourseCover, @NonNull ImageView ivProType,
      @NonNull ImageView ivRes, @NonNull LinearLayout llChapter,
      @NonNull LinearLayout llCourseList, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCourseName,
      @NonNull TextView tvTeacher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCourseCover = ivCourseCover;
    this.ivProType = ivProType;
    this.ivRes = ivRes;
    this.llChapter = llChapter;
    this.llCourseList = llCourseList;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvCourseName = tvCourseName;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboDsCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root element's layout_ attributes get
    // no LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboDsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating rather than passed to the inflater, which keeps
    // root as the inflated view. If parent is null and attachToParent is true, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_combo_ds_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboDsCourseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCourseCover;
      RoundImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.ivProType;
      ImageView ivProType = ViewBindings.findChildViewById(rootView, id);
      if (ivProType == null) {
        break missingId;
      }

      id = R.id.ivRes;
      ImageView ivRes = ViewBindings.findChildViewById(rootView, id);
      if (ivRes == null) {
        break missingId;
      }

      id = R.id.llChapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.llCourseList;
      LinearLayout llCourseList = ViewBindings.findChildViewById(rootView, id);
      if (llCourseList == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The RecyclerView is found under the id recyclerView. Other bindings use mRecyclerView,
      // which is a separate id, so the layout must keep the exact name this binding compiles
      // against.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // R.id.tvTitle is a different id from the R.id.tv_title used by other bindings; the layout
      // must declare this camel-case form.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all eleven views are found. The cast of rootView throws ClassCastException
      // when bind is handed a tree whose root is not a LinearLayout.
      return new ItemComboDsCourseBinding((LinearLayout) rootView, ivArrow, ivCourseCover,
          ivProType, ivRes, llChapter, llCourseList, llTitle, recyclerView, tvCourseName, tvTeacher,
          tvTitle);
    }
    // id is whichever lookup failed first. For example, if ivArrow and ivCourseCover exist but
    // ivProType does not, getResourceName expands it to package:id/ivProType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
