/*
 * Binds the activity_viewpager_and_tab layout. inflate builds the tree and passes it to bind,
 * which looks up four required child views by ID, stops at the first one missing and throws a
 * NullPointerException naming it. The root must be a RelativeLayout. It is stored privately for
 * getRoot and again in the public rootView field.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;
import com.th.kjjl.widget.NoAnimViewPager;

public final class ActivityViewpagerAndTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivAd;

  /**
   * Not looked up by ID; bind takes it from the cast root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoAnimViewPager viewPager;

  private ActivityViewpagerAndTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTab, @NonNull ImageView ivAd, @NonNull RelativeLayout rootView2,
      @NonNull TabLayout tabLayout, @NonNull NoAnimViewPager viewPager) {
    this.rootView_ = rootView;
    this.flTab = flTab;
    this.ivAd = ivAd;
    this.rootView = rootView2;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityViewpagerAndTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewpagerAndTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the returned view is the layout's root and not parent. A
    // given parent only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_viewpager_and_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpagerAndTabBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands after this block with id still set to the ID that failed. With fl_tab
    // present but iv_ad absent, id is R.id.iv_ad and the message names iv_ad.
    missingId: {
      id = R.id.fl_tab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after fl_tab and iv_ad were found
      // and before tabLayout is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoAnimViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityViewpagerAndTabBinding((RelativeLayout) rootView, flTab, ivAd, rootView2,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
