/*
 * Binds the views of the fragment_shop_integral layout, whose root is a CoordinatorLayout, to six
 * typed fields. The inflate overloads inflate the layout and hand its root to bind. bind finds
 * ll_integral_rule, magicIndicator, the three integral TextViews and viewPager in that order. It
 * builds the binding only when all six are present; otherwise the first id not found ends in a
 * NullPointerException with its resource name.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentShopIntegralBinding implements ViewBinding {
  /**
   * Typed as a CoordinatorLayout because bind casts the root to that class. getRoot returns it
   * with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and assigned once by the private constructor. On any built
   * binding it refers to the view bind found.
   */
  @NonNull
  public final LinearLayout llIntegralRule;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralDetail;

  @NonNull
  public final TextView tvMakeIntegral;

  /**
   * Typed as CustomViewPager, so the view under the viewPager id must be that class or a subclass.
   * A plainer type in the layout fails at the assignment in bind.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private FragmentShopIntegralBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llIntegralRule, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralDetail,
      @NonNull TextView tvMakeIntegral, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.llIntegralRule = llIntegralRule;
    this.magicIndicator = magicIndicator;
    this.tvIntegral = tvIntegral;
    this.tvIntegralDetail = tvIntegralDetail;
    this.tvMakeIntegral = tvMakeIntegral;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the CoordinatorLayout root. When attachToParent
    // is true, the root is added to parent right after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopIntegralBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before it looks the view up. If tv_integral is absent, for example, the
    // break happens with id equal to R.id.tv_integral, and no later view is checked.
    missingId: {
      id = R.id.ll_integral_rule;
      LinearLayout llIntegralRule = rootView.findViewById(id);
      if (llIntegralRule == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_detail;
      TextView tvIntegralDetail = rootView.findViewById(id);
      if (tvIntegralDetail == null) {
        break missingId;
      }

      id = R.id.tv_make_integral;
      TextView tvMakeIntegral = rootView.findViewById(id);
      if (tvMakeIntegral == null) {
        break missingId;
      }

      // Last lookup. Passing it means all six views exist.
      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Parameter order must follow the constructor exactly. The three TextView arguments share a
      // type, so a swap among them would still compile.
      return new FragmentShopIntegralBinding((CoordinatorLayout) rootView, llIntegralRule,
          magicIndicator, tvIntegral, tvIntegralDetail, tvMakeIntegral, viewPager);
    }
    // Only a break reaches here. The message carries the resource name for the stored id, not the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
