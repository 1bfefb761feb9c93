/*
 * Binds the error-book screen layout to typed fields for its top row, title bar, tab indicator,
 * count text and pager. These are the same five IDs and view types as the collect binding, but
 * inflated from a different layout. bind looks them up in that order and either builds the holder
 * or throws naming the first absent ID.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.quaberio.kjjl.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityQbErrorBookBinding implements ViewBinding {
  /**
   * Set by bind from the passed view cast to LinearLayout, and returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  public final LinearLayout llTop;

  public final TitleBarView mTitleBarView;

  public final MagicIndicator magicIndicator;

  public final TextView tvCounts;

  public final CustomViewPager viewPager;

  private ActivityQbErrorBookBinding(LinearLayout rootView, LinearLayout llTop,
      TitleBarView mTitleBarView, MagicIndicator magicIndicator,
      TextView tvCounts, CustomViewPager viewPager) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.mTitleBarView = mTitleBarView;
    this.magicIndicator = magicIndicator;
    this.tvCounts = tvCounts;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQbErrorBookBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  public static ActivityQbErrorBookBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a given parent only lends layout params, and addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qb_error_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQbErrorBookBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If tv_counts is absent, id is R.id.tv_counts at the break and viewPager is never looked up,
    // so the message names tv_counts.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView tvCounts = rootView.findViewById(id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityQbErrorBookBinding((LinearLayout) rootView, llTop, mTitleBarView,
          magicIndicator, tvCounts, viewPager);
    }
    // getResourceName returns the full package:type/entry name for the ID, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
