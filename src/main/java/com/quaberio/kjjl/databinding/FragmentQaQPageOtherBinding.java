/*
 * Binds the fragment_qa_q_page_other layout: a LinearLayout root with three TabView children,
 * mTabViewAll, mTabViewComplete and mTabViewUnComplete, and a CustomViewPager. Inflation through
 * either overload and direct calls to bind all end in bind, which checks the four ids in order and
 * builds the binding only when every view is found.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.quaberio.kjjl.widget.TabView;

import androidx.viewbinding.ViewBinding;

public final class FragmentQaQPageOtherBinding implements ViewBinding {
  /**
   * The root element. Will not be {@code null}.
   */
  private final LinearLayout rootView;

  public final TabView mTabViewAll;

  public final TabView mTabViewComplete;

  public final TabView mTabViewUnComplete;

  public final CustomViewPager viewPager;

  private FragmentQaQPageOtherBinding(LinearLayout rootView, TabView mTabViewAll,
      TabView mTabViewComplete, TabView mTabViewUnComplete, CustomViewPager viewPager) {
    this.rootView = rootView;
    this.mTabViewAll = mTabViewAll;
    this.mTabViewComplete = mTabViewComplete;
    this.mTabViewUnComplete = mTabViewUnComplete;
    this.viewPager = viewPager;
  }

  /**
   * The root element. Will not be {@code null}.
   */
  @Override

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentQaQPageOtherBinding inflate(LayoutInflater inflater) {
    // Null parent, no attachment: the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static FragmentQaQPageOtherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately keeps parent-derived layout
    // params in both cases; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_qa_q_page_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQaQPageOtherBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Example: with mTabViewAll and mTabViewComplete found but mTabViewUnComplete missing, the
    // break leaves id at R.id.mTabViewUnComplete and viewPager is never looked up.
    missingId: {
      id = R.id.mTabViewAll;
      TabView mTabViewAll = rootView.findViewById(id);
      if (mTabViewAll == null) {
        break missingId;
      }

      id = R.id.mTabViewComplete;
      TabView mTabViewComplete = rootView.findViewById(id);
      if (mTabViewComplete == null) {
        break missingId;
      }

      id = R.id.mTabViewUnComplete;
      TabView mTabViewUnComplete = rootView.findViewById(id);
      if (mTabViewUnComplete == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise ClassCastException is thrown.
      return new FragmentQaQPageOtherBinding((LinearLayout) rootView, mTabViewAll,
          mTabViewComplete, mTabViewUnComplete, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
