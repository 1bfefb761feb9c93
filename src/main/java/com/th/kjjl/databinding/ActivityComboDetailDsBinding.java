/*
 * Binds eleven required child views of the activity_combo_detail_ds layout to typed final fields,
 * with a RelativeLayout as the root. The inflate overloads inflate the layout detached and then
 * call bind; bind checks each id in a fixed order and constructs the binding only when every view
 * is found. Unlike the LinearLayout-rooted bindings, this one keeps the root only in a private
 * field and returns it from getRoot. Here mTitleBarView is typed as a plain LinearLayout.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.th.kjjl.widget.RoundImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityComboDetailDsBinding implements ViewBinding {
  /**
   * This is the only reference to the root, and getRoot returns it; there is no public field for
   * the root in this binding.
   */
  private final RelativeLayout rootView;

  public final FrameLayout flBack;

  public final AppCompatImageView ivBack;

  public final RoundImageView ivCover;

  public final LinearLayout llBottomBuy;

  public final LinearLayout llBuy;

  /**
   * This field is declared as a LinearLayout, so bind's generic lookup returns the view with id
   * mTitleBarView typed as LinearLayout.
   */
  public final LinearLayout mTitleBarView;

  public final MagicIndicator magicIndicator;

  public final TextView tvBuy;

  public final TextView tvName;

  public final TextView tvPrice;

  public final CustomViewPager viewPager;

  private ActivityComboDetailDsBinding(RelativeLayout rootView,
      FrameLayout flBack, AppCompatImageView ivBack,
      RoundImageView ivCover, LinearLayout llBottomBuy,
      LinearLayout llBuy, LinearLayout mTitleBarView,
      MagicIndicator magicIndicator, TextView tvBuy, TextView tvName,
      TextView tvPrice, CustomViewPager viewPager) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llBottomBuy = llBottomBuy;
    this.llBuy = llBuy;
    this.mTitleBarView = mTitleBarView;
    this.magicIndicator = magicIndicator;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityComboDetailDsBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivityComboDetailDsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root and returning the parent instead;
    // parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.activity_combo_detail_ds, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityComboDetailDsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in field order, and id is updated before each lookup, so a break leaves
    // it holding the first id that was not found.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The resource id used here is ivCover, spelled as it stands, not iv_cover; the lookup must
      // use that exact id.
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buy;
      LinearLayout llBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      LinearLayout mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all eleven lookups succeed; a root of
      // another type throws ClassCastException at this point.
      return new ActivityComboDetailDsBinding((RelativeLayout) rootView, flBack, ivBack, ivCover,
          llBottomBuy, llBuy, mTitleBarView, magicIndicator, tvBuy, tvName, tvPrice, viewPager);
    }
    // The leftover id is turned into its package:type/entry resource name so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
