/*
 * Binds the eight views of the activity_shop_make_integral2 layout, under a RelativeLayout root,
 * to final public fields. The inflate methods inflate the layout and hand the root to bind, which
 * looks up each id in order. bind throws on the first view it cannot find, so a returned binding
 * has every field set. Unlike bindings that use custom title bar widgets, every view here is a
 * platform or RecyclerView type.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ActivityShopMakeIntegral2Binding implements ViewBinding {
  /**
   * Has to be a RelativeLayout, since bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Declared as a FrameLayout, not a title bar widget, so the view with id mTitleBarView in this
   * layout must be a FrameLayout or its subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout mTitleBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSign;

  /**
   * Private and reached only from bind, after the eight views have been checked; it only stores
   * them.
   */
  private ActivityShopMakeIntegral2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSign, @NonNull LinearLayout llTop,
      @NonNull FrameLayout mTitleBarView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDay, @NonNull TextView tvIntegral, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSign = llSign;
    this.llTop = llTop;
    this.mTitleBarView = mTitleBarView;
    this.recyclerView = recyclerView;
    this.tvDay = tvDay;
    this.tvIntegral = tvIntegral;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMakeIntegral2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMakeIntegral2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_make_integral2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMakeIntegral2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each check exits the block with id still set to the view it failed on. For example, a layout
    // with no tv_day breaks after six lookups with id equal to R.id.tv_day, and tv_integral and
    // tv_sign are never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The same id name as the TitleBarView in other layouts, but typed as FrameLayout for this
      // layout.
      id = R.id.mTitleBarView;
      FrameLayout mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; the root cast still throws if the root is not
      // a RelativeLayout.
      return new ActivityShopMakeIntegral2Binding((RelativeLayout) rootView, ivBack, llSign, llTop,
          mTitleBarView, recyclerView, tvDay, tvIntegral, tvSign);
    }
    // Reached only after a break; the resource name replaces the raw id number in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
