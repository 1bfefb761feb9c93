/*
 * Declares the coupon dialog's title text, close image and list as final fields. Instances are
 * built through DataBindingUtil, which picks the concrete subclass for dialog_coupon and fills
 * these fields from the inflated views. Callers use inflate to create a new view tree, or bind to
 * wrap one already inflated from that layout.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;


/**
 * The views of R.layout.dialog_coupon; the generated subclass maps them.
 */
public abstract class CouponDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  public CouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      ImageView ivClose,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the view binding classes, attaching is left to DataBindingUtil, which adds the new
    // root to root when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_coupon, root, attachToRoot);
  }

  public static CouponDialogBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
