/*
 * Binds the views of the activity_shop_integral_detail layout, a LinearLayout root with six
 * required children, to final public fields. inflate inflates the layout and calls bind. bind
 * checks each id in turn and either returns a complete binding or throws naming the first id it
 * could not find.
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
import com.th.kjjl.widget.CustomViewPager;
import com.quaberio.kjjl.widget.TabView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityShopIntegralDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind casts the given root to that type and fails on any other root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabView mTabViewAll;

  @NonNull
  public final TabView mTabViewInCome;

  @NonNull
  public final TabView mTabViewOut;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final TextView tvCurrentIntegral;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Called only by bind once all six views are known to exist.
   */
  private ActivityShopIntegralDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabView mTabViewAll, @NonNull TabView mTabViewInCome, @NonNull TabView mTabViewOut,
      @NonNull TitleBarView mTitleBarView, @NonNull TextView tvCurrentIntegral,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.mTabViewAll = mTabViewAll;
    this.mTabViewInCome = mTabViewInCome;
    this.mTabViewOut = mTabViewOut;
    this.mTitleBarView = mTitleBarView;
    this.tvCurrentIntegral = tvCurrentIntegral;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when given, only shapes the root's layout params,
    // and this method adds the root itself when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopIntegralDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves the failed id behind. For example, if
    // mTabViewOut is absent, the third check breaks with id equal to R.id.mTabViewOut.
    missingId: {
      id = R.id.mTabViewAll;
      TabView mTabViewAll = rootView.findViewById(id);
      if (mTabViewAll == null) {
        break missingId;
      }

      id = R.id.mTabViewInCome;
      TabView mTabViewInCome = rootView.findViewById(id);
      if (mTabViewInCome == null) {
        break missingId;
      }

      id = R.id.mTabViewOut;
      TabView mTabViewOut = rootView.findViewById(id);
      if (mTabViewOut == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_current_integral;
      TextView tvCurrentIntegral = rootView.findViewById(id);
      if (tvCurrentIntegral == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast can still throw
      // ClassCastException for a root of another type.
      return new ActivityShopIntegralDetailBinding((LinearLayout) rootView, mTabViewAll,
          mTabViewInCome, mTabViewOut, mTitleBarView, tvCurrentIntegral, viewPager);
    }
    // Maps the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
