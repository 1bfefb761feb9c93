/*
 * Binds the item_address layout to typed fields. inflate produces the view tree and bind collects
 * its required children for the private constructor. llContent is not looked up; it is the root
 * itself, so getRoot and llContent return the same LinearLayout. A missing child stops bind with a
 * NullPointerException naming that child's id, and the binding is built only when all eight
 * lookups succeed.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDel;

  /**
   * Declared as ImageView despite its prefix, so callers get image methods, not text methods. The
   * layout must put an ImageView under tv_edit for the cast in bind to pass.
   */
  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUser;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDefault, @NonNull TextView tvAddress, @NonNull TextView tvDel,
      @NonNull ImageView tvEdit, @NonNull TextView tvPhone, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llAddress = llAddress;
    this.llContent = llContent;
    this.llDefault = llDefault;
    this.tvAddress = tvAddress;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvPhone = tvPhone;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root that bind casts, not
    // the parent; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // A break from this block skips to the error path with id still holding the id of the lookup
    // that failed.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // The root view itself serves as llContent, so it is cast instead of searched for. No break
      // can happen at this step, and id still holds ll_address, which matters only if a later
      // lookup fails and overwrites it.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_default;
      LinearLayout llDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ImageView tvEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as llContent, so both fields point to one object.
      return new ItemAddressBinding((LinearLayout) rootView, ivSelect, llAddress, llContent,
          llDefault, tvAddress, tvDel, tvEdit, tvPhone, tvUser);
    }
    // Builds a message such as "Missing required view with ID: package:id/tv_phone" from the first
    // id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
