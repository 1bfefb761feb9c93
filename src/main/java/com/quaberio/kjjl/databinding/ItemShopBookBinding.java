/*
 * Binds the item_shop_book layout, exposing nine child views beside the LinearLayout root: an
 * ImageView, a LinearLayout, a ButtonView, four TextViews and two plain Views. The two inflate
 * overloads differ only in parent handling, and both hand the inflated tree to bind. Bind looks
 * each child up by id in field order and breaks out of the labeled block at the first miss, so the
 * error names exactly that id. Only when all nine are found does it call the private constructor.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.ButtonView;

public final class ItemShopBookBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the incoming view to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ButtonView mButtonViewBuy;

  @NonNull
  public final TextView tvBuyCounts;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  private ItemShopBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llContent, @NonNull ButtonView mButtonViewBuy,
      @NonNull TextView tvBuyCounts, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull View vBottomLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.mButtonViewBuy = mButtonViewBuy;
    this.tvBuyCounts = tvBuyCounts;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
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
  public static ItemShopBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout params suited to it, and the false flag keeps the
    // return value the inflated root. Attachment, when requested, happens through the addView call
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBookBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The lookup order here decides which id is reported. If both the button and a later view
      // are missing, the error names mButtonViewBuy.
      id = R.id.mButtonViewBuy;
      ButtonView mButtonViewBuy = rootView.findViewById(id);
      if (mButtonViewBuy == null) {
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

      return new ItemShopBookBinding((LinearLayout) rootView, ivCover, llContent, mButtonViewBuy,
          tvBuyCounts, tvOldPrice, tvPrice, tvTitle, vBottomLine, vTopLine);
    }
    // Resolves the int id kept from the failed step into its resource name for the message. For
    // example, if iv_cover through tv_title are all found but v_bottom_line is not, v_top_line is
    // never checked and the message names v_bottom_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
