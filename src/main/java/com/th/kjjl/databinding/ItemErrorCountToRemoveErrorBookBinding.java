/*
 * Gives typed access to the two text views, tvFlag and tvText, of the
 * item_error_count_to_remove_error_book layout, whose root is a LinearLayout. Inflation passes the
 * root to bind, which must find both children before it builds the binding. The private
 * constructor sets the final fields once.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemErrorCountToRemoveErrorBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvText;

  private ItemErrorCountToRemoveErrorBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFlag, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvFlag = tvFlag;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorCountToRemoveErrorBookBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorCountToRemoveErrorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_error_count_to_remove_error_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorCountToRemoveErrorBookBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tvFlag;
      // tvFlag is searched first, so if both views are missing only tvFlag is named.
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ItemErrorCountToRemoveErrorBookBinding((LinearLayout) rootView, tvFlag, tvText);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
