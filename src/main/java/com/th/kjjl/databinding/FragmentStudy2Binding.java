/*
 * Binds the fragment_study2 layout to a ViewPager and two TabView children held in final fields.
 * inflate builds the layout and calls bind, which requires all three children and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;
import com.quaberio.kjjl.widget.TabView;


/**
 * Binding for R.layout.fragment_study2. Every child view is required, so a layout lacking one fails in bind.
 */
public final class FragmentStudy2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabView mTabView1;

  @NonNull
  public final TabView mTabView2;

  private FragmentStudy2Binding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager,
      @NonNull TabView mTabView1,
      @NonNull TabView mTabView2) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.mTabView1 = mTabView1;
    this.mTabView2 = mTabView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is always the layout's own root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_study2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudy2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // The order is viewPager, mTabView1, mTabView2, and it decides which id is reported when more
    // than one is absent.
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mTabView1;
      // mTabView1 and mTabView2 share a type, so only their ids tell them apart, and both must be
      // present under distinct ids.
      TabView mTabView1 = ViewBindings.findChildViewById(rootView, id);
      if (mTabView1 == null) {
        break missingId;
      }

      id = R.id.mTabView2;
      TabView mTabView2 = ViewBindings.findChildViewById(rootView, id);
      if (mTabView2 == null) {
        break missingId;
      }

      // The two TabView arguments must stay in this order to land in the matching fields; swapping
      // them would still compile.
      return new FragmentStudy2Binding((LinearLayout) rootView,
          viewPager,
          mTabView1,
          mTabView2);
    }
    // Example: a layout missing only mTabView2 passes two checks and reports R.id.mTabView2 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
