/*
 * Binds the item_course_recommend layout: a cover RoundImageView, two LinearLayout containers and
 * four TextView children under a LinearLayout root. Either inflate overload makes the tree and
 * passes it to bind. bind finds all seven children or throws, and it also works on a tree inflated
 * by other code.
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

public final class ItemCourseRecommendBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundImageView ivCover;

  public final LinearLayout llContent;

  public final LinearLayout llRecommend;

  public final TextView tvPrice;

  public final TextView tvRecommend;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  /**
   * Private, so the only instances are those bind creates after every lookup has returned a view.
   */
  private ItemCourseRecommendBinding(LinearLayout rootView,
      RoundImageView ivCover, LinearLayout llContent,
      LinearLayout llRecommend, TextView tvPrice, TextView tvRecommend,
      TextView tvSubTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.llRecommend = llRecommend;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root without container layout
   * parameters.
   */
  public static ItemCourseRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_course_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseRecommendBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // If tv_sub_title is the only absent child, the first five lookups pass, id is left at
    // R.id.tv_sub_title, and the constructor is skipped.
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

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though
      // every child was found.
      return new ItemCourseRecommendBinding((LinearLayout) rootView, ivCover, llContent, llRecommend,
          tvPrice, tvRecommend, tvSubTitle, tvTitle);
    }
    // The failing ID becomes a resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
