/*
 * Binds the item_course_recommend_cart layout, holding its cover RoundImageView, a content
 * LinearLayout, and title and price TextView children. inflate produces the tree, and bind checks
 * four IDs in order, then either builds the binding or throws.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemCourseRecommendCartBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundImageView ivCover;

  public final LinearLayout llContent;

  public final TextView tvPrice;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind with non-null views.
   */
  private ItemCourseRecommendCartBinding(LinearLayout rootView,
      RoundImageView ivCover, LinearLayout llContent, TextView tvPrice,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCourseRecommendCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseRecommendCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches via addView only on request; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_course_recommend_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseRecommendCartBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Checks run iv_cover, ll_content, tv_price, tv_title. With both tv_price and tv_title absent,
    // only tv_price is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new ItemCourseRecommendCartBinding((LinearLayout) rootView, ivCover, llContent,
          tvPrice, tvTitle);
    }
    // Resolves the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
