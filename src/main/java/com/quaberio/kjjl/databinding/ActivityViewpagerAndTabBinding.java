/*
 * Builds the activity_viewpager_and_tab layout and holds typed references to its views. The
 * inflate overloads create the view tree, may add it to a parent, and then pass the root to bind.
 * bind looks up each required child by id in a fixed order. It either returns one holder with the
 * root and four found views, or throws naming the first id it could not find. Fields are set once
 * in the private constructor, so callers read them directly.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoAnimViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityViewpagerAndTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoAnimViewPager viewPager;

  private ActivityViewpagerAndTabBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout flTab, @NonNull ImageView ivAd, @NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull NoAnimViewPager viewPager) {
    this.rootView_ = rootView_;
    this.flTab = flTab;
    this.ivAd = ivAd;
    this.rootView = rootView;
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
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.activity_viewpager_and_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpagerAndTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      // The root itself is stored as rootView. This cast runs before the tabLayout and viewPager
      // lookups, so a root that is not a RelativeLayout fails with ClassCastException before those
      // views are checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoAnimViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityViewpagerAndTabBinding((RelativeLayout) rootView, flTab, ivAd,
          rootView2, tabLayout, viewPager);
    }
    // This is reached only through a break. id still holds the failing lookup: if iv_ad is absent,
    // id is R.id.iv_ad and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
