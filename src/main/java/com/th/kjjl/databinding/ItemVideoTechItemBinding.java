/*
 * Binds the item_video_tech_item layout: its LinearLayout root, a ShapeLinearLayout content
 * container, a LinearLayout file list and a title TextView. inflate builds the tree and calls
 * bind, which resolves the three child ids and returns a binding whose public fields are final and
 * never null.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoTechItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeLinearLayout llContent;

  public final LinearLayout llFileList;

  public final TextView tvTitle;

  private ItemVideoTechItemBinding(LinearLayout rootView,
      ShapeLinearLayout llContent, LinearLayout llFileList,
      TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llFileList = llFileList;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVideoTechItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoTechItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_tech_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are found by id under rootView, not by position, so views can be reordered in the
   * layout without affecting this method as long as each id keeps its view type.
   */
  public static ItemVideoTechItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_file_list;
      LinearLayout llFileList = ViewBindings.findChildViewById(rootView, id);
      if (llFileList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoTechItemBinding((LinearLayout) rootView, llContent, llFileList, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so an absent tv_title
    // shows up in the message as its readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
