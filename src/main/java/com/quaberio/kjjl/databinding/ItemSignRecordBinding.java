/*
 * Binds the item_sign_record layout, whose root is a FrameLayout, exposing its date and status
 * text views. Both inflate paths feed bind, which finds the two children by id and fails with a
 * NullPointerException naming the first absent one.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ItemSignRecordBinding implements ViewBinding {
  /**
   * A FrameLayout here, so getRoot returns that type rather than a LinearLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSignStatus;

  private ItemSignRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvSignStatus) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvSignStatus = tvSignStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value; the optional addView
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignRecordBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = rootView.findViewById(id);
      if (tvSignStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemSignRecordBinding((FrameLayout) rootView, tvDate, tvSignStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
