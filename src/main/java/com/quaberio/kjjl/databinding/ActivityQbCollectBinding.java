/*
 * Binds the collect screen layout to typed fields for its top row, title bar, tab indicator, count
 * text and pager. Both inflate overloads end in bind, which looks up each required view under the
 * root. It then either builds the holder or throws, naming the first ID it could not find. The
 * fields are final, so one instance serves the inflated view tree without further lookups.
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

public final class ActivityQbCollectBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class, so the layout's top
   * element must be one.
   */
  private final LinearLayout rootView;

  public final LinearLayout llTop;

  public final TitleBarView mTitleBarView;

  public final MagicIndicator magicIndicator;

  public final TextView tvCounts;

  public final CustomViewPager viewPager;

  private ActivityQbCollectBinding(LinearLayout rootView, LinearLayout llTop,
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

  public static ActivityQbCollectBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivityQbCollectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent only lends layout params to the
    // root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_qb_collect, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQbCollectBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, if ll_top and mTitleBarView are found but magicIndicator is not, the break
    // leaves id at R.id.magicIndicator and the message carries that resource's full name.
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

      return new ActivityQbCollectBinding((LinearLayout) rootView, llTop, mTitleBarView,
          magicIndicator, tvCounts, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
