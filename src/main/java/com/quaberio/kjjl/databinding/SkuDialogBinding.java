/*
 * Declares the dialog_sku layout's views (images, two lists, a button and a text) as final fields
 * that the generated subclass fills from the inflated tree. inflate and bind route through
 * DataBindingUtil, which picks that subclass for the layout, so callers receive it as this
 * abstract type.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;


/**
 * The views of R.layout.dialog_sku; the generated subclass maps them.
 */
public abstract class SkuDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final RecyclerView rvSkuType;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvQuantity;

  public SkuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivPlus,
      ImageView ivMinus,
      RecyclerView rvSkuType,
      RecyclerView rvSku,
      Button btnConfirm,
      TextView tvQuantity) {
    // _localFieldCount sizes the parent's table of observed objects; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPlus = ivPlus;
    this.ivMinus = ivMinus;
    this.rvSkuType = rvSkuType;
    this.rvSku = rvSku;
    this.btnConfirm = btnConfirm;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static SkuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil attaches the new root to root itself when attachToRoot is true, and returns
    // the binding for the new tree.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_sku, root, attachToRoot);
  }

  public static SkuDialogBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
