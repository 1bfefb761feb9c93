/*
 * Binds the item_course_coupon layout, whose root is a FrameLayout rather than a LinearLayout. It
 * has fields for its button, its receive-status view and six TextView children. The root doubles
 * as llContent, so bind makes eight lookups for nine fields before calling the private
 * constructor. Both inflate overloads route through bind, so the same missing-view check applies
 * however the tree was made.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.ButtonView;
import com.th.kjjl.widget.RotateTextView;

public final class ItemCourseCouponBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ButtonView btnReceive;

  public final FrameLayout llContent;

  public final TextView tvDate;

  public final TextView tvPrice;

  public final RotateTextView tvReceiveStatus;

  public final TextView tvRmb;

  public final TextView tvTips;

  public final TextView tvTitle;

  public final TextView tvUse;

  private ItemCourseCouponBinding(FrameLayout rootView, ButtonView btnReceive,
      FrameLayout llContent, TextView tvDate, TextView tvPrice,
      RotateTextView tvReceiveStatus, TextView tvRmb, TextView tvTips,
      TextView tvTitle, TextView tvUse) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.llContent = llContent;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvReceiveStatus = tvReceiveStatus;
    this.tvRmb = tvRmb;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  /**
   * Returns the same FrameLayout object that is also stored in llContent.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCourseCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseCouponBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseCouponBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // If btn_receive is found but tv_rmb is not, id was last set to R.id.tv_rmb, so that is the
    // name reported.
    missingId: {
      id = R.id.btn_receive;
      ButtonView btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than found by ID, after btn_receive has already
      // been checked. A root that is not a FrameLayout throws ClassCastException here, before any
      // later child is checked.
      FrameLayout llContent = (FrameLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_status;
      RotateTextView tvReceiveStatus = rootView.findViewById(id);
      if (tvReceiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      return new ItemCourseCouponBinding((FrameLayout) rootView, btnReceive, llContent, tvDate,
          tvPrice, tvReceiveStatus, tvRmb, tvTips, tvTitle, tvUse);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
