/*
 * Binds the item_home_live4 layout to eleven typed view fields plus its LinearLayout root. An
 * inflate overload creates the tree and hands the root to bind. bind resolves the children one at
 * a time by id and builds the binding only if none is missing. Otherwise it throws, naming the
 * first id it could not find, and no partial binding is ever returned.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemHomeLive4Binding implements ViewBinding {
  /**
   * The layout root; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnToLive;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ShapeLinearLayout llBtnLiving;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvHasPast;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this constructor, and only with views it has verified are non-null.
   */
  private ItemHomeLive4Binding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnToLive,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout llBtn,
      @NonNull ShapeLinearLayout llBtnLiving, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMore, @NonNull TextView tvHasPast, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnToLive = btnToLive;
    this.ivHead = ivHead;
    this.llBtn = llBtn;
    this.llBtnLiving = llBtnLiving;
    this.llContent = llContent;
    this.llMore = llMore;
    this.tvHasPast = tvHasPast;
    this.tvLiveStatus = tvLiveStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use LinearLayout methods
   * directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root carries no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static ItemHomeLive4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLive4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachment is wanted, so the call returns the item root and not
    // the parent. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_home_live4, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and the first null ends the labeled block. The cast of
   * rootView to LinearLayout happens only at the end, so a root of another type throws
   * ClassCastException only after every child is found.
   */
  @NonNull
  public static ItemHomeLive4Binding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // The id is assigned before its lookup so the error path below can report it. If btnToLive
      // resolves but ivHead does not, id still equals R.id.ivHead at the break.
      id = R.id.btnToLive;
      ShapeTextView btnToLive = ViewBindings.findChildViewById(rootView, id);
      if (btnToLive == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llBtnLiving;
      ShapeLinearLayout llBtnLiving = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLiving == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tvHasPast;
      TextView tvHasPast = ViewBindings.findChildViewById(rootView, id);
      if (tvHasPast == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only runs when all eleven children were found.
      return new ItemHomeLive4Binding((LinearLayout) rootView, btnToLive, ivHead, llBtn,
          llBtnLiving, llContent, llMore, tvHasPast, tvLiveStatus, tvSubTitle, tvTitle, vLine);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
