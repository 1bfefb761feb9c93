/*
 * Gives typed access to the eleven views of the item_course_send layout: a cover image, the
 * content row, a buy button of type ShapeTextView, and text views for an active label, a live tag,
 * old and current prices, sort, subtitle and title. The inflate overloads create the tree from the
 * layout and hand the root to bind. bind walks the ten children in a fixed order and either builds
 * the binding or stops at the first one that is missing. Every field is final and filled once by
 * the private constructor, so a binding never mixes views from different trees.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCourseSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvLiveTag;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseSendBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull LinearLayout llContent, @NonNull TextView tvActive, @NonNull ShapeTextView tvBuy,
      @NonNull TextView tvLiveTag, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSort, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.tvActive = tvActive;
    this.tvBuy = tvBuy;
    this.tvLiveTag = tvLiveTag;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSort = tvSort;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that adding the view happens in one
    // place below; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_course_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSendBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      // tv_buy must be a ShapeTextView in the layout; the lookup is typed by assignment, so a
      // plain TextView with this id would fail with ClassCastException rather than being reported
      // as missing.
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_live_tag;
      TextView tvLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // Only tv_price is looked up here; tv_old_price, found just above, is a separate view, and
      // both must exist.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails on this cast after all ten
      // children are found.
      return new ItemCourseSendBinding((LinearLayout) rootView, ivCover, llContent, tvActive, tvBuy,
          tvLiveTag, tvOldPrice, tvPrice, tvSort, tvSubTitle, tvTitle);
    }
    // Only a break reaches here, so id is the first id in lookup order that was not found; with
    // tv_sort and tv_title both absent, the message names tv_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
