/*
 * Binds the item_invoice layout to typed fields: a content field and six child views. An inflate
 * overload builds the tree and passes the root to bind. bind casts the root first, then looks up
 * each child by id and builds the binding only if all are found; otherwise it throws, naming the
 * missing id. The llContent field is the LinearLayout root itself, so it and getRoot return the
 * same object.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ShapeTextView tvCheck;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNO;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this constructor, passing the root for both rootView and llContent.
   */
  private ItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvAmount, @NonNull ShapeTextView tvCheck, @NonNull TextView tvDate,
      @NonNull TextView tvNO, @NonNull TextView tvStatus, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvCheck = tvCheck;
    this.tvDate = tvDate;
    this.tvNO = tvNO;
    this.tvStatus = tvStatus;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the item root; a given parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, or this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a recycled item view.
   */
  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // The cast runs first, before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException immediately. id is not yet assigned here, which is allowed because
      // every break below comes after an assignment.
      LinearLayout llContent = (LinearLayout) rootView;

      // Each id is stored before its lookup, so the error path can report it. If tv_amount and
      // tvCheck resolve but tv_date does not, the message names tv_date.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      ShapeTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNO;
      TextView tvNO = ViewBindings.findChildViewById(rootView, id);
      if (tvNO == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all six child lookups returned non-null.
      return new ItemInvoiceBinding((LinearLayout) rootView, llContent, tvAmount, tvCheck, tvDate,
          tvNO, tvStatus, tvUser);
    }
    // getResourceName turns the failing id into its package:type/entry name, which is appended to
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
