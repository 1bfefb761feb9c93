/*
 * Binds the item_image_select layout, a RelativeLayout root with two child views, to typed fields.
 * The inflate overloads create the tree and pass it to bind. bind resolves both children by id and
 * builds the binding only if both exist; otherwise it throws, naming the missing id.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivDel;

  private ItemImageSelectBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView iv,
      @NonNull ImageView ivDel) {
    // The fields are final and are set only here, from views bind has already checked.
    this.rootView = rootView;
    this.iv = iv;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the item root. With a non-null parent, the
    // parent's LayoutParams still apply.
    View root = inflater.inflate(R.layout.item_image_select, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // If iv resolves but iv_del does not, id still holds R.id.iv_del at the break, so the
      // message names iv_del.
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemImageSelectBinding((RelativeLayout) rootView, iv, ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
