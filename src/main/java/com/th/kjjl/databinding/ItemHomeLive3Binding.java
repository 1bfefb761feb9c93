/*
 * Holds typed references to the views of the item_home_live3 layout, so callers can reach them
 * through fields instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each of the twelve child views by id in a fixed order and
 * calls the private constructor only after all of them are found. An instance therefore exists
 * only when every listed view is present, and its fields are final and are set once.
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

public final class ItemHomeLive3Binding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. It is the same object that
   * bind received, not a copy or a lookup result.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ShapeTextView tvBtn;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * Private, so bind is the only way to get an instance. It stores views that bind has already
   * checked for null and does not check them again.
   */
  private ItemHomeLive3Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout llBtn, @NonNull ShapeLinearLayout llBtnLiving,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMore, @NonNull ShapeTextView tvBtn,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View vLineBottom, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llBtn = llBtn;
    this.llBtnLiving = llBtnLiving;
    this.llContent = llContent;
    this.llMore = llMore;
    this.tvBtn = tvBtn;
    this.tvLiveStatus = tvLiveStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemHomeLive3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLive3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its LayoutParams apply to the root, but inflation always runs
    // unattached. With attachment on, inflate would return the parent instead of the item root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_home_live3, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here, so callers must
    // pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that is already inflated, such as a recycled list item. The root must be
   * a LinearLayout, or the cast in the return statement throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static ItemHomeLive3Binding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if ivHead and llBtn resolve but llBtnLiving does not, the message names
      // llBtnLiving.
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

      id = R.id.tvBtn;
      ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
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

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what makes every field's
      // NonNull mark hold.
      return new ItemHomeLive3Binding((LinearLayout) rootView, ivHead, llBtn, llBtnLiving,
          llContent, llMore, tvBtn, tvLiveStatus, tvSubTitle, tvTitle, vLine, vLineBottom,
          vLineTop);
    }
    // getResourceName gives the full package:type/entry name of the failing id, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
