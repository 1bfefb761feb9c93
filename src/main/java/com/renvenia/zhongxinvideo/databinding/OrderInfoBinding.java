/*
 * Abstract data-binding type for R.layout.activity_order_info, which exposes no views of its own;
 * callers inflate or bind through the static methods and get back the generated subclass from
 * DataBindingUtil.
 */
package com.renvenia.zhongxinvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_order_info; the generated subclass maps them.
 */
public abstract class OrderInfoBinding extends ViewDataBinding {

  public OrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_order_info, root, attachToRoot);
  }

  public static OrderInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
