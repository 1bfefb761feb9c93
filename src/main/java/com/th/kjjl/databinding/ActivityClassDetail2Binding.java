/*
 * Binds the views of the activity_class_detail2 layout to typed final fields. The views include a
 * CoordinatorLayout, an AppBarLayout, a CollapsingToolbarLayout, a MagicIndicator and a
 * CustomViewPager, alongside text and image views. Both inflate overloads inflate the layout
 * detached and then hand the root to bind. bind looks up twelve required ids in a fixed order,
 * casts the root to LinearLayout, and returns a binding only if all twelve are present. If any id
 * is absent, construction stops and bind throws a NullPointerException naming the first absent id
 * in that order. The resulting object only holds references and sets each field once.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.th.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityClassDetail2Binding implements ViewBinding {
  /**
   * getRoot returns this field. The public rootView field below receives the very same root object
   * from bind.
   */
  private final LinearLayout rootView_;

  public final RoundImageView ivCover;

  public final ShapeLinearLayout llNotice;

  public final AppBarLayout mAppBarLayout;

  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  public final CoordinatorLayout mCoordinatorLayout;

  public final TitleBarView mTitleBarView;

  public final MagicIndicator magicIndicator;

  /**
   * This is the same LinearLayout as rootView_, exposed publicly under the name rootView.
   */
  public final LinearLayout rootView;

  public final TextView tvDate;

  public final TextView tvInfo;

  public final TextView tvName;

  public final TextView tvNotice;

  public final CustomViewPager viewPager;

  /**
   * The constructor is private so that bind is the only way in; bind supplies every argument after
   * its lookups have succeeded.
   */
  private ActivityClassDetail2Binding(LinearLayout rootView_,
      RoundImageView ivCover, ShapeLinearLayout llNotice,
      AppBarLayout mAppBarLayout,
      CollapsingToolbarLayout mCollapsingToolbarLayout,
      CoordinatorLayout mCoordinatorLayout, TitleBarView mTitleBarView,
      MagicIndicator magicIndicator, LinearLayout rootView,
      TextView tvDate, TextView tvInfo, TextView tvName,
      TextView tvNotice, CustomViewPager viewPager) {
    this.rootView_ = rootView_;
    this.ivCover = ivCover;
    this.llNotice = llNotice;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mTitleBarView = mTitleBarView;
    this.magicIndicator = magicIndicator;
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static ActivityClassDetail2Binding inflate(LayoutInflater inflater) {
    // This overload inflates without a parent, so no parent layout params are applied to the root
    // and it is left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityClassDetail2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; passing parent only lets the inflater derive layout
    // params for it. This keeps bind working on the root instead of on the parent, which inflate
    // would return if it attached the root itself.
    View root = inflater.inflate(R.layout.activity_class_detail2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this addView call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClassDetail2Binding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id gets reported. For example, if both ll_notice and tv_date
    // are missing, the error names ll_notice, because it is checked second and the block is left
    // right there.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      ShapeLinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here, but only after the
      // first seven lookups have succeeded; otherwise the missing-view exception comes first.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once for the public rootView field.
      return new ActivityClassDetail2Binding((LinearLayout) rootView, ivCover, llNotice,
          mAppBarLayout, mCollapsingToolbarLayout, mCoordinatorLayout, mTitleBarView, magicIndicator,
          rootView_, tvDate, tvInfo, tvName, tvNotice, viewPager);
    }
    // The id left over from the failing step is turned into its package:type/entry resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
