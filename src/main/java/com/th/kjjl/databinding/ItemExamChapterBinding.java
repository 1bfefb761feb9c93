/*
 * Binds an inflated exam chapter row whose LinearLayout root also serves as the llChapter field,
 * alongside two ImageViews and three TextViews. inflate builds the view tree and hands its root to
 * bind. bind checks each child ID in a fixed order and creates the binding only when all five
 * children are found; otherwise it throws NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ItemExamChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final TextView tvDoCounts;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes the same object as rootView and as llChapter, so getRoot() and llChapter always
   * refer to one view.
   */
  private ItemExamChapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llChapter, @NonNull TextView tvAllCounts,
      @NonNull TextView tvDoCounts, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivExpand = ivExpand;
    this.llChapter = llChapter;
    this.tvAllCounts = tvAllCounts;
    this.tvDoCounts = tvDoCounts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the chapter row itself, using the parent only
    // for layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_exam_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamChapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If iv_expand is absent, id still holds R.id.iv_expand at the break, and the thrown message
    // names that ID. The llChapter step sets no id and never breaks, because a cast cannot give
    // null.
    missingId: {
      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // The chapter layout is the root view itself.
      LinearLayout llChapter = (LinearLayout) rootView;

      // The llChapter cast runs before the remaining lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException even when a later child such as tv_do_counts is also
      // missing.
      id = R.id.tv_all_counts;
      TextView tvAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.tv_do_counts;
      TextView tvDoCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCounts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemExamChapterBinding((LinearLayout) rootView, ivBuy, ivExpand, llChapter,
          tvAllCounts, tvDoCounts, tvTitle);
    }
    // The name comes from the last value stored in id, so it is always the first child that
    // failed, never one further down the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
