/*
 * Builds the dialog_integral_exchange layout and exposes eight of its views as typed fields: a
 * checkbox, two images and five text views. The inflate overloads create the view tree, may add it
 * to a parent, and always pass the root to bind. bind resolves the eight ids in a fixed order and
 * returns an immutable holder only when all are found. Otherwise it throws a NullPointerException
 * naming the first absent id. Fields are set once in the private constructor and never reassigned.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogIntegralExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOk;

  @NonNull
  public final ImageView ivClose;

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
    // A null parent gives the root no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape the root's layout params; attachment is handled just below.
    View root = inflater.inflate(R.layout.dialog_integral_exchange, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The checkbox is tried first and tv_xy last, so if both are missing the message names
      // cb_ok.
      id = R.id.cb_ok;
      CheckBox cbOk = rootView.findViewById(id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The view under iv_cover is cast to RoundImageView at this assignment. A plain ImageView
      // under that id would throw ClassCastException, not reach the null check.
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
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

      id = R.id.tv_xy;
      TextView tvXy = rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException instead of the missing-view error.
      return new DialogIntegralExchangeBinding((LinearLayout) rootView, cbOk, ivClose, ivCover,
          tvIntegral, tvOk, tvTips, tvTitle, tvXy);
    }
    // id holds the failing lookup. For example, a missing tv_tips is reported by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
