/*
 * Binds the view_reward_money layout to typed references: a LinearLayout root and a price
 * TextView. inflate builds the view tree and forwards it to bind. In bind, llContent is not a
 * looked-up child but the root itself, so only tv_price has to be found. A missing tv_price throws
 * a NullPointerException naming that id.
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

import com.th.kjjl.R;

public final class ViewRewardMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPrice;

  private ViewRewardMoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.view_reward_money, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardMoneyBinding bind(@NonNull View rootView) {
    // On a missing child view, id is the one reported.
    int id;
    missingId: {
      // llContent is the root cast to LinearLayout, so it is the same object getRoot returns. This
      // cast comes before any lookup, so a root of another type throws ClassCastException before
      // tv_price is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      // This is the only assignment to id, so the only id that can ever be reported is tv_price.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ViewRewardMoneyBinding((LinearLayout) rootView, llContent, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
