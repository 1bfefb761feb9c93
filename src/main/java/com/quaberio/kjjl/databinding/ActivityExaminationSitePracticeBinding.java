/*
 * Binds the activity_examination_site_practice layout: a LinearLayout root holding a title bar, a
 * TabLayout and a ViewPager, exposed as final fields. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, then call bind. bind resolves the three ids in
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityExaminationSitePracticeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TitleBarView mTitleBarView;

  public final TabLayout tabLayout;

  public final ViewPager vpPager;

  private ActivityExaminationSitePracticeBinding(LinearLayout rootView,
      TitleBarView mTitleBarView, TabLayout tabLayout,
      ViewPager vpPager) {
    this.rootView = rootView;
    this.mTitleBarView = mTitleBarView;
    this.tabLayout = tabLayout;
    this.vpPager = vpPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExaminationSitePracticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExaminationSitePracticeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while returning the root itself, so bind receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_examination_site_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExaminationSitePracticeBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A break here carries the failing id to the error path; e.g. if mTitleBarView and tabLayout
    // resolve but vpPager does not, the message names vpPager.
    missingId: {
      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      return new ActivityExaminationSitePracticeBinding((LinearLayout) rootView, mTitleBarView,
          tabLayout, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
