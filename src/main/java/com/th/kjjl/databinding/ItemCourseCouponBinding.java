/*
 * Binds the item_course_coupon layout, whose root FrameLayout is also exposed as llContent, to a
 * ButtonView, a RotateTextView and six text views. The inflate overloads build the tree and call
 * bind, and bind resolves each child by id in order. It returns a populated instance only when all
 * seven lookups succeed, and otherwise throws naming the missing id.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.widget.ButtonView;
import com.th.kjjl.widget.RotateTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCourseCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonView btnReceive;

  /**
   * Same view as rootView: bind takes it by casting the root, not through a lookup.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RotateTextView tvReceiveStatus;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after all lookups
   * pass.
   */
  private ItemCourseCouponBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonView btnReceive, @NonNull FrameLayout llContent, @NonNull TextView tvDate,
      @NonNull TextView tvPrice, @NonNull RotateTextView tvReceiveStatus, @NonNull TextView tvRmb,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvUse) {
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by the addView below, and it requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_receive is checked before the root is cast, so a missing button is reported even if
      // the root type is also wrong.
      id = R.id.btn_receive;
      ButtonView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after btn_receive has
      // been found.
      FrameLayout llContent = (FrameLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_status;
      // The view under tv_receive_status must be a RotateTextView, or the typed assignment throws
      // ClassCastException.
      RotateTextView tvReceiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. rootView and llContent are passed as the same
      // FrameLayout.
      return new ItemCourseCouponBinding((FrameLayout) rootView, btnReceive, llContent, tvDate,
          tvPrice, tvReceiveStatus, tvRmb, tvTips, tvTitle, tvUse);
    }
    // Example: with tv_tips found but tv_title missing, the block exits at that check and id is
    // R.id.tv_title, whose resource name forms the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
