/*
 * Connects ActivityShop's five view fields to views in the inflated layout and clears them again.
 * The constructor looks up each id and casts the view to the field's type, failing if a view is
 * missing or of another type. unbind nulls the fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quaberio.kjjl.R;

public class ActivityShop_ViewBinding implements Unbinder {
  public ActivityShop target;

  public ActivityShop_ViewBinding(ActivityShop target, View source) {
    this.target = target;

    target.mShop_topbar = Utils.findRequiredViewAsType(source, R.id.shop_topbar, "field 'mShop_topbar'", QMUITopBarLayout.class);
    target.mShop_png = Utils.findRequiredViewAsType(source, R.id.shop_png, "field 'mShop_png'", QMUIRadiusImageView.class);
    target.mShop_jiage = Utils.findRequiredViewAsType(source, R.id.shop_jiage, "field 'mShop_jiage'", TextView.class);
    target.mShop_price = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'mShop_price'", TextView.class);
    target.mShop_jiesuan = Utils.findRequiredViewAsType(source, R.id.shop_jiesuan, "field 'mShop_jiesuan'", Button.class);
  }

  @Override
  public void unbind() {
    ActivityShop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind stops at the null check above
    // and throws instead of touching the activity again.
    this.target = null;

    target.mShop_topbar = null;
    target.mShop_png = null;
    target.mShop_jiage = null;
    target.mShop_price = null;
    target.mShop_jiesuan = null;
  }
}
