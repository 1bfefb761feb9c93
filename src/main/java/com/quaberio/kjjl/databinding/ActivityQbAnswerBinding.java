/*
 * Binds the activity_qb_answer layout to typed references. inflate builds the view tree and hands
 * its root to bind, which looks up two TabViews, a TitleBarView and a CustomViewPager by id. Only
 * if every one of them is found does bind wrap them, with the root, in a new instance. Fields are
 * set once in the private constructor, so a binding always reflects the tree it was made from, and
 * callers reach the views through it instead of repeating lookups.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.quaberio.kjjl.widget.TabView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbAnswerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabView mTabView1;

  public final TabView mTabView2;

  public final TitleBarView mTitleBarView;

  public final CustomViewPager viewPager;

  private ActivityQbAnswerBinding(LinearLayout rootView, TabView mTabView1,
      TabView mTabView2, TitleBarView mTitleBarView,
      CustomViewPager viewPager) {
    this.rootView = rootView;
    this.mTabView1 = mTabView1;
    this.mTabView2 = mTabView2;
    this.mTitleBarView = mTitleBarView;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root-level layout_ attributes are not applied and
   * nothing is attached.
   */
  public static ActivityQbAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQbAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's LayoutParams, and
    // attaching is done separately below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qb_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQbAnswerBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.mTabView1;
      TabView mTabView1 = (TabView) rootView.findViewById(id);
      if (mTabView1 == null) {
        break missingId;
      }

      id = R.id.mTabView2;
      TabView mTabView2 = (TabView) rootView.findViewById(id);
      if (mTabView2 == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = (TitleBarView) rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = (CustomViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityQbAnswerBinding((LinearLayout) rootView, mTabView1, mTabView2,
          mTitleBarView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
