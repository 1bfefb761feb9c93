/*
 * Wraps the activity_integral_rule layout, a LinearLayout root with no child views exposed, in a
 * ViewBinding; both inflate overloads inflate it detached, optionally add it to the parent, and
 * pass the root to bind.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ActivityIntegralRuleBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityIntegralRuleBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityIntegralRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIntegralRuleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integral_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIntegralRuleBinding bind(View rootView) {
    // With no child ids to resolve, a null root is the only failure bind detects itself; a root of
    // another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityIntegralRuleBinding((LinearLayout) rootView);
  }
}
