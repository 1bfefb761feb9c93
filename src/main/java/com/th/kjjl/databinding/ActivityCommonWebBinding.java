package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

/**
 * Views of activity_common_web. bind throws if any of the six is missing, so all public fields are
 * non-null.
 */
public final class ActivityCommonWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btn;

  public final ImageView ivBack;

  public final ImageView ivClose;

  public final LinearLayout llBack;

  public final RelativeLayout rlWeb;

  public final TextView tvTitle;

  private ActivityCommonWebBinding(LinearLayout rootView, Button btn,
      ImageView ivBack, ImageView ivClose, LinearLayout llBack,
      RelativeLayout rlWeb, TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llBack = llBack;
    this.rlWeb = rlWeb;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCommonWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so bind receives the inflated root itself. Passing
   * attachToParent true with a null parent throws NullPointerException.
   */
  public static ActivityCommonWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides which id is reported when more than one is missing: the first
   * absent one, from btn to tv_title.
   */
  public static ActivityCommonWebBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root throws ClassCastException only after
      // every child was found.
      return new ActivityCommonWebBinding((LinearLayout) rootView, btn, ivBack, ivClose, llBack,
          rlWeb, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
