/*
 * Gives typed access to the item_delegate_banner layout: a BannerView, a divider view and the
 * content container. bind looks up the banner and the divider as children, but takes llContent to
 * be the root itself, so llContent and getRoot refer to the same LinearLayout. The inflate
 * overloads build the tree and then hand the root to bind.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.widget.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDelegateBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View vLine;

  private ItemDelegateBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull LinearLayout llContent, @NonNull View vLine) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.llContent = llContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDelegateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached when no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDelegateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_delegate_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDelegateBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The content container is the root, not a child, so it needs no lookup and can never be
      // reported missing; a non-LinearLayout root throws ClassCastException here, before v_line is
      // checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemDelegateBannerBinding((LinearLayout) rootView, bannerView, llContent, vLine);
    }
    // Either bannerView or v_line can be named here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
