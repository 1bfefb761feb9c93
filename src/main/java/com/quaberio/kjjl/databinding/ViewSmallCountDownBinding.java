/*
 * Binds view_small_count_down, a LinearLayout root with two TextViews, tv_time and tv_tips. Both
 * inflate overloads end in bind, which needs both children and otherwise throws naming the first
 * one it failed to find.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSmallCountDownBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTime;

  public final TextView tvTips;

  private ViewSmallCountDownBinding(LinearLayout rootView, TextView tvTime,
      TextView tvTips) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSmallCountDownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSmallCountDownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attaching under this method's control, while
    // the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_small_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSmallCountDownBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // findViewById also checks the root itself, so this id matches on the root as well as on a
      // descendant.
      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root must be a LinearLayout, or the
      // cast throws.
      return new ViewSmallCountDownBinding((LinearLayout) rootView, tvTime, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
