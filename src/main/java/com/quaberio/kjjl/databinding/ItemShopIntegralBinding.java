/*
 * Gives typed access to the item_shop_integral layout: a LinearLayout root and ten children,
 * namely a RoundImageView cover, a LinearLayout, a ButtonView, five TextViews and two plain Views.
 * Callers either inflate it, optionally attaching it to a parent, or pass an existing root to
 * bind; both paths end in bind. Bind walks the ids in a fixed order and stops at the first one not
 * found, reporting it in a NullPointerException. It builds the object only when all ten lookups
 * succeed.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.ButtonView;
import com.th.kjjl.widget.RoundImageView;

public final class ItemShopIntegralBinding implements ViewBinding {
  /**
   * Kept private and reachable only via getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ButtonView mButtonViewExChange;

  @NonNull
  public final TextView tvBuyCounts;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  private ItemShopIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull LinearLayout llContent,
      @NonNull ButtonView mButtonViewExChange, @NonNull TextView tvBuyCounts,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View vBottomLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.mButtonViewExChange = mButtonViewExChange;
    this.tvBuyCounts = tvBuyCounts;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps the inflated root as the return value.
    // addView below attaches it afterwards, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_shop_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopIntegralBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // findViewById searches the root and its descendants, and the typed assignment casts the
      // result. A view with this id but of another type therefore throws ClassCastException rather
      // than taking the missing-id path.
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mButtonViewExChange;
      ButtonView mButtonViewExChange = rootView.findViewById(id);
      if (mButtonViewExChange == null) {
        break missingId;
      }

      id = R.id.tv_buy_counts;
      TextView tvBuyCounts = rootView.findViewById(id);
      if (tvBuyCounts == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      return new ItemShopIntegralBinding((LinearLayout) rootView, ivCover, llContent,
          mButtonViewExChange, tvBuyCounts, tvOldPrice, tvPrice, tvSubTitle, tvTitle, vBottomLine,
          vTopLine);
    }
    // The message uses the resource name of the failed id. For example, it names tv_price if the
    // cover, content layout, button and both earlier text views were found but tv_price was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
