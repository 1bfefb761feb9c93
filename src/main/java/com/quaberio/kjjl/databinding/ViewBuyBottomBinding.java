/*
 * Binds view_buy_bottom, a LinearLayout root holding two ImageViews, eight LinearLayouts and five
 * TextViews, all looked up by id. The root appears twice: as the private rootLayout returned by
 * getRoot(), and as the public rootView field, and both are assigned a cast of the view passed to
 * bind. bind runs fifteen lookups in a fixed order and throws a NullPointerException naming the
 * first id it fails to find. inflate creates the tree and delegates to bind.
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

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ViewBuyBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView ivViewCollect;

  @NonNull
  public final LinearLayout llAlone;

  @NonNull
  public final LinearLayout llBuyAdd;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llPanic;

  @NonNull
  public final LinearLayout llVideoPlay;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Not a child: bind assigns it the root itself, so this field and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPlayTips;

  @NonNull
  public final TextView tvPriceAlone;

  @NonNull
  public final TextView tvPriceGroup;

  @NonNull
  public final TextView tvPricePanic;

  @NonNull
  public final TextView tvTextAlone;

  /**
   * Many parameters share the LinearLayout or TextView type, so a change in argument order still
   * compiles but binds the wrong views. rootLayout and rootView must both receive the root.
   */
  private ViewBuyBottomBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconPlay,
      @NonNull ImageView ivViewCollect, @NonNull LinearLayout llAlone,
      @NonNull LinearLayout llBuyAdd, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llKf, @NonNull LinearLayout llPanic,
      @NonNull LinearLayout llVideoPlay, @NonNull LinearLayout llVip,
      @NonNull LinearLayout rootView, @NonNull TextView tvPlayTips, @NonNull TextView tvPriceAlone,
      @NonNull TextView tvPriceGroup, @NonNull TextView tvPricePanic,
      @NonNull TextView tvTextAlone) {
    this.rootLayout = rootLayout;
    this.iconPlay = iconPlay;
    this.ivViewCollect = ivViewCollect;
    this.llAlone = llAlone;
    this.llBuyAdd = llBuyAdd;
    this.llCollect = llCollect;
    this.llGroup = llGroup;
    this.llKf = llKf;
    this.llPanic = llPanic;
    this.llVideoPlay = llVideoPlay;
    this.llVip = llVip;
    this.rootView = rootView;
    this.tvPlayTips = tvPlayTips;
    this.tvPriceAlone = tvPriceAlone;
    this.tvPriceGroup = tvPriceGroup;
    this.tvPricePanic = tvPricePanic;
    this.tvTextAlone = tvTextAlone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewBuyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true flag calls addView below on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_buy_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyBottomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id tracks each lookup in turn. For example, if icon_play through tv_price_alone are found
      // but tv_price_group is not, id holds R.id.tv_price_group at the break, and the message ends
      // with id/tv_price_group.
      id = R.id.icon_play;
      ImageView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.iv_view_collect;
      ImageView ivViewCollect = rootView.findViewById(id);
      if (ivViewCollect == null) {
        break missingId;
      }

      id = R.id.ll_alone;
      LinearLayout llAlone = rootView.findViewById(id);
      if (llAlone == null) {
        break missingId;
      }

      id = R.id.ll_buy_add;
      LinearLayout llBuyAdd = rootView.findViewById(id);
      if (llBuyAdd == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = rootView.findViewById(id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_panic;
      LinearLayout llPanic = rootView.findViewById(id);
      if (llPanic == null) {
        break missingId;
      }

      id = R.id.ll_video_play;
      LinearLayout llVideoPlay = rootView.findViewById(id);
      if (llVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      // Named rootView_ because the parameter already uses rootView. It comes from a cast, so it
      // sets no id, and a root that is not a LinearLayout throws ClassCastException here after ten
      // lookups have succeeded.
      final LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_play_tips;
      TextView tvPlayTips = rootView.findViewById(id);
      if (tvPlayTips == null) {
        break missingId;
      }

      id = R.id.tv_price_alone;
      TextView tvPriceAlone = rootView.findViewById(id);
      if (tvPriceAlone == null) {
        break missingId;
      }

      id = R.id.tv_price_group;
      TextView tvPriceGroup = rootView.findViewById(id);
      if (tvPriceGroup == null) {
        break missingId;
      }

      id = R.id.tv_price_panic;
      TextView tvPricePanic = rootView.findViewById(id);
      if (tvPricePanic == null) {
        break missingId;
      }

      id = R.id.tv_text_alone;
      TextView tvTextAlone = rootView.findViewById(id);
      if (tvTextAlone == null) {
        break missingId;
      }

      // The first argument becomes rootLayout and rootView_ becomes the public rootView, so both
      // fields hold the same view.
      return new ViewBuyBottomBinding((LinearLayout) rootView, iconPlay, ivViewCollect, llAlone,
          llBuyAdd, llCollect, llGroup, llKf, llPanic, llVideoPlay, llVip, rootView_, tvPlayTips,
          tvPriceAlone, tvPriceGroup, tvPricePanic, tvTextAlone);
    }
    // Converts the failing id into its package:type/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
