/*
 * Binds an inflated chapter node item: a FrameLayout root and twelve child views. These are three
 * ImageViews, two LinearLayouts, one ScaleRatingBar and six TextViews, and their names split them
 * between chapter fields and sub fields. inflate builds the tree and passes its root to bind. bind
 * looks up all twelve children in a fixed order and throws on the first one that is absent, so a
 * finished binding holds every view.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;

public final class ItemExamChapterNodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivSubBuy;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final ScaleRatingBar rb;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final TextView tvDoCounts;

  @NonNull
  public final TextView tvSubAllCounts;

  @NonNull
  public final TextView tvSubDoCounts;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the call in bind. Several parameters share a type, such as the
   * three ImageViews and the six TextViews, so swapping two of them would still compile but would
   * put the wrong view in a field.
   */
  private ItemExamChapterNodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivExpand, @NonNull ImageView ivSubBuy, @NonNull LinearLayout llChapter,
      @NonNull LinearLayout llSub, @NonNull ScaleRatingBar rb, @NonNull TextView tvAllCounts,
      @NonNull TextView tvDoCounts, @NonNull TextView tvSubAllCounts,
      @NonNull TextView tvSubDoCounts, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivExpand = ivExpand;
    this.ivSubBuy = ivSubBuy;
    this.llChapter = llChapter;
    this.llSub = llSub;
    this.rb = rb;
    this.tvAllCounts = tvAllCounts;
    this.tvDoCounts = tvDoCounts;
    this.tvSubAllCounts = tvSubAllCounts;
    this.tvSubDoCounts = tvSubDoCounts;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamChapterNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamChapterNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout item. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_exam_chapter_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamChapterNodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Trace: if only tvSubTitle is missing, the first ten lookups succeed, id ends on
    // R.id.tvSubTitle, the block breaks, and tv_title is never searched.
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

      // IDs in this layout mix camelCase (ivSubBuy, llSub, rb, tvSub...) and snake_case names.
      // Each R.id constant here must match the layout's id exactly, or the lookup returns null and
      // bind throws.
      id = R.id.ivSubBuy;
      ImageView ivSubBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivSubBuy == null) {
        break missingId;
      }

      // llChapter is searched for below the root rather than taken from it. It is a separate child
      // and must carry its own ll_chapter ID.
      id = R.id.ll_chapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.llSub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.rb;
      ScaleRatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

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

      id = R.id.tvSubAllCounts;
      TextView tvSubAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAllCounts == null) {
        break missingId;
      }

      id = R.id.tvSubDoCounts;
      TextView tvSubDoCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDoCounts == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all twelve lookups pass, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ItemExamChapterNodeBinding((FrameLayout) rootView, ivBuy, ivExpand, ivSubBuy,
          llChapter, llSub, rb, tvAllCounts, tvDoCounts, tvSubAllCounts, tvSubDoCounts, tvSubTitle,
          tvTitle);
    }
    // The name is read from the last id stored, in package:type/entry form, and shows which child
    // stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
