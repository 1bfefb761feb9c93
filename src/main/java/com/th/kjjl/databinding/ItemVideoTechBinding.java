/*
 * Binds the item_video_tech layout, a LinearLayout root holding two ImageViews, a nested
 * LinearLayout, a RecyclerView and a title TextView. Callers reach bind either through inflate,
 * which creates the tree, or directly with a view they already have; bind checks all five ids in a
 * fixed order and only then builds the binding.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoTechBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivArrow;

  public final ImageView ivIcon;

  public final LinearLayout llChapter;

  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  private ItemVideoTechBinding(LinearLayout rootView, ImageView ivArrow,
      ImageView ivIcon, LinearLayout llChapter,
      RecyclerView recyclerView, TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llChapter = llChapter;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVideoTechBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoTechBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_tech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing views with all five ids; the lookups stop at the
   * first miss, so later ids are not checked and only one missing view is reported per call.
   */
  public static ItemVideoTechBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_chapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root of another type fails here
      // with ClassCastException rather than with the missing-view exception.
      return new ItemVideoTechBinding((LinearLayout) rootView, ivArrow, ivIcon, llChapter,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
