/*
 * Binds the pop_qb layout, the largest set of children in these bindings: a LinearLayout root with
 * three ImageViews, three ShapeTextViews named tvLarge, tvMiddle and tvSmall, and a View named
 * vShadow. inflate builds the tree and calls bind, which checks all seven ids in declaration order
 * and builds the binding in one constructor call once every view is found. A missing view aborts
 * with an exception naming that id, so the binding is either complete or not created.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopQbBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAutoAnalysis;

  public final ImageView ivAutoNext;

  public final ImageView ivBt;

  public final ShapeTextView tvLarge;

  public final ShapeTextView tvMiddle;

  public final ShapeTextView tvSmall;

  /**
   * Typed as plain View, so the lookup accepts a view of any class carrying the v_shadow id.
   */
  public final View vShadow;

  private PopQbBinding(LinearLayout rootView, ImageView ivAutoAnalysis,
      ImageView ivAutoNext, ImageView ivBt, ShapeTextView tvLarge,
      ShapeTextView tvMiddle, ShapeTextView tvSmall, View vShadow) {
    this.rootView = rootView;
    this.ivAutoAnalysis = ivAutoAnalysis;
    this.ivAutoNext = ivAutoNext;
    this.ivBt = ivBt;
    this.tvLarge = tvLarge;
    this.tvMiddle = tvMiddle;
    this.tvSmall = tvSmall;
    this.vShadow = vShadow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopQbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopQbBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout resource is inflated afresh on every call, so each call returns a new,
    // independent view tree and binding.
    View root = inflater.inflate(R.layout.pop_qb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in sequence; if, say, the first six succeed and v_shadow is absent, id holds
   * R.id.v_shadow when the block is left and the six views already found are discarded.
   */
  public static PopQbBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivAutoAnalysis;
      ImageView ivAutoAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoAnalysis == null) {
        break missingId;
      }

      id = R.id.ivAutoNext;
      ImageView ivAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoNext == null) {
        break missingId;
      }

      id = R.id.ivBt;
      ImageView ivBt = ViewBindings.findChildViewById(rootView, id);
      if (ivBt == null) {
        break missingId;
      }

      id = R.id.tvLarge;
      ShapeTextView tvLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      ShapeTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvSmall;
      ShapeTextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      return new PopQbBinding((LinearLayout) rootView, ivAutoAnalysis, ivAutoNext, ivBt, tvLarge,
          tvMiddle, tvSmall, vShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
