/*
 * Wraps the view_reward_money layout, a LinearLayout root holding one TextView, and exposes both
 * as final fields. Both inflate overloads build the tree and pass it to bind, which finds tv_price
 * or throws an error that names it.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ViewRewardMoneyBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is the root object itself. bind casts the root into this field and does no child lookup
   * for it.
   */
  public final LinearLayout llContent;

  public final TextView tvPrice;

  private ViewRewardMoneyBinding(LinearLayout rootView,
      LinearLayout llContent, TextView tvPrice) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvPrice = tvPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewRewardMoneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRewardMoneyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reward_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewRewardMoneyBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ViewRewardMoneyBinding((LinearLayout) rootView, llContent, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
