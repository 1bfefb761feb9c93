/*
 * Holds typed references to the views of the dialog_integral_exchange layout under a LinearLayout
 * root: a CheckBox, a close image, a RoundImageView cover and five TextViews. The layout is
 * inflated through one of the two inflate methods, or supplied already inflated, and bind turns
 * that root into a binding. bind fetches the eight children in declaration order. It stops at the
 * first one absent and throws with its resource name, so no binding is ever returned partly
 * filled.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class DialogIntegralExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its checked state is not read or set here; callers that need it must read the CheckBox
   * themselves.
   */
  @NonNull
  public final CheckBox cbOk;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RoundImageView, so bind expects the iv_cover view to be that class or a subclass.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXy;

  private DialogIntegralExchangeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOk,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivCover, @NonNull TextView tvIntegral,
      @NonNull TextView tvOk, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.cbOk = cbOk;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvIntegral = tvIntegral;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind casts. The parent,
    // if any, only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_integral_exchange, parent, false);
    // A true flag with a null parent throws a NullPointerException from this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor parameters. A break skips every later
    // lookup and the constructor.
    missingId: {
      id = R.id.cb_ok;
      CheckBox cbOk = ViewBindings.findChildViewById(rootView, id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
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

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // All eight children are non-null by this point, so the binding's NonNull fields hold. The
      // root cast is the last check.
      return new DialogIntegralExchangeBinding((LinearLayout) rootView, cbOk, ivClose, ivCover,
          tvIntegral, tvOk, tvTips, tvTitle, tvXy);
    }
    // id still holds the failed lookup; if tv_tips is missing, the message names tv_tips even
    // though five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
