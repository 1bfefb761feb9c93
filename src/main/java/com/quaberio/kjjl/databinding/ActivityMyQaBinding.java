/*
 * Binds the activity_my_qa layout: a LinearLayout root with the title bar, a MagicIndicator and a
 * CustomViewPager, exposed as final fields. Both inflate overloads inflate detached, attach on
 * request, then delegate to bind. bind resolves the three ids in order and returns a binding only
 * when all are found, otherwise throwing a NullPointerException that names the first missing id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.quaberio.kjjl.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyQaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TitleBarView mTitleBarView;

  public final MagicIndicator magicIndicator;

  /**
   * Typed as CustomViewPager, so the view with id viewPager must be that class, or the implicit
   * cast in bind throws ClassCastException.
   */
  public final CustomViewPager viewPager;

  private ActivityMyQaBinding(LinearLayout rootView,
      TitleBarView mTitleBarView, MagicIndicator magicIndicator,
      CustomViewPager viewPager) {
    this.rootView = rootView;
    this.mTitleBarView = mTitleBarView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyQaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyQaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyQaBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // e.g. if mTitleBarView resolves but magicIndicator does not, the break skips the viewPager
    // lookup entirely and the message names magicIndicator.
    missingId: {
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

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyQaBinding((LinearLayout) rootView, mTitleBarView, magicIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
