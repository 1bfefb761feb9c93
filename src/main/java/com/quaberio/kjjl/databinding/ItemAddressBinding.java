/*
 * Binds the item_address layout, whose root is a LinearLayout, to its child views. Eight are found
 * by ID, and llContent is taken from the root itself rather than looked up. inflate creates the
 * tree and delegates to bind, which checks each looked-up child and throws with the first missing
 * ID. Because the root fills both the root slot and the llContent slot, getRoot and llContent
 * return the same LinearLayout.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Refers to the same object as rootView. Since it is not found by ID, it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDel;

  /**
   * Typed as ImageView, so the view under tv_edit must be an ImageView or the cast in bind throws
   * ClassCastException.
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
    // Parent only shapes the layout params; false leaves attaching to the explicit addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so a break leaves the ID of the absent view for the message
      // after the block.
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      // The root layout itself is the content container
      LinearLayout llContent = (LinearLayout) rootView;

      // The root was already cast to LinearLayout just above. A root of another type therefore
      // throws ClassCastException before the remaining lookups run.
      id = R.id.ll_default;
      LinearLayout llDefault = (LinearLayout) rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      // The cast to ImageView is what the field type requires; a TextView under tv_edit would
      // throw here.
      ImageView tvEdit = (ImageView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // llContent is passed as both the root and the llContent field, so the binding holds the
      // same LinearLayout twice.
      return new ItemAddressBinding(llContent, ivSelect, llAddress, llContent,
          llDefault, tvAddress, tvDel, tvEdit, tvPhone, tvUser);
    }
    // Example: with tv_phone missing, id holds R.id.tv_phone when the block breaks. The message
    // ends with ...:id/tv_phone, and tv_user is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
