/*
 * Gives typed access to the item_course_live_over layout: a ButtonView, a cover image, two
 * LinearLayout containers and five text views under a LinearLayout root. Inflation goes through
 * two overloads that end in bind, which can also wrap a root inflated elsewhere. bind resolves the
 * nine children by id in a fixed order and throws a NullPointerException naming the first one that
 * is absent, so an instance is created only when all nine are present.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.widget.ButtonView;
import com.th.kjjl.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCourseLiveOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnToLive;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * Found by id under the root, so it is a separate view from rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Another child container, resolved by its own id; the binding does not rely on its position
   * relative to llContent.
   */
  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it after every argument has passed its null check.
   */
  private ItemCourseLiveOverBinding(@NonNull LinearLayout rootView, @NonNull ButtonView btnToLive,
      @NonNull RoundImageView ivCover, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRecommend, @NonNull TextView tvDate, @NonNull TextView tvPrice,
      @NonNull TextView tvRecommend, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToLive = btnToLive;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.llRecommend = llRecommend;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLiveOverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLiveOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root. Attaching is left to the
    // explicit addView below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_course_live_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLiveOverBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and breaks out on a null result, so after the block id names
    // the first child that could not be found.
    missingId: {
      id = R.id.btn_to_live;
      // Typed as ButtonView, so a view of another class under btn_to_live fails with
      // ClassCastException instead of a null result.
      ButtonView btnToLive = ViewBindings.findChildViewById(rootView, id);
      if (btnToLive == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root has another type.
      return new ItemCourseLiveOverBinding((LinearLayout) rootView, btnToLive, ivCover, llContent,
          llRecommend, tvDate, tvPrice, tvRecommend, tvSubTitle, tvTitle);
    }
    // Example: if ll_recommend resolves but tv_date does not, id is R.id.tv_date and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
