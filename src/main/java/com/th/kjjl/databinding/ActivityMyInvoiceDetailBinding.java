/*
 * Gives typed, non-null access to the eighteen views of the activity_my_invoice_detail layout, so
 * callers do not need findViewById. Both inflate overloads end in bind, which looks up every
 * required view by ID in a fixed order and passes them to the private constructor. A missing view
 * stops construction with a NullPointerException that names its ID, so a binding object exists
 * only when all eighteen views were found. The object holds nothing beyond final view references,
 * and each instance belongs to one inflated view tree.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

/**
 * The constructor is private, so instances come only from bind, and each public field is assigned
 * once there.
 */
public final class ActivityMyInvoiceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView editInvoiceView;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final TextView tvAmount;

  /**
   * Typed as ShapeTextView rather than TextView, so callers reach that class's API without
   * casting.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInvoiceBankName;

  @NonNull
  public final TextView tvInvoiceBankNo;

  @NonNull
  public final TextView tvInvoiceDepartAddress;

  @NonNull
  public final TextView tvInvoiceDepartTel;

  @NonNull
  public final TextView tvInvoiceTaxNo;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  /**
   * Only stores views that bind has already resolved and checks nothing itself, so every argument
   * must be non-null, as the annotations require.
   */
  private ActivityMyInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView editInvoiceView, @NonNull LinearLayout llCompanyInfo,
      @NonNull TitleBarView mTitleBarView, @NonNull TextView tvAmount,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvEmail,
      @NonNull TextView tvInvoiceBankName, @NonNull TextView tvInvoiceBankNo,
      @NonNull TextView tvInvoiceDepartAddress, @NonNull TextView tvInvoiceDepartTel,
      @NonNull TextView tvInvoiceTaxNo, @NonNull TextView tvNo, @NonNull TextView tvRemark,
      @NonNull TextView tvStatus, @NonNull TextView tvType, @NonNull TextView tvUserName,
      @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.editInvoiceView = editInvoiceView;
    this.llCompanyInfo = llCompanyInfo;
    this.mTitleBarView = mTitleBarView;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvInvoiceBankName = tvInvoiceBankName;
    this.tvInvoiceBankNo = tvInvoiceBankNo;
    this.tvInvoiceDepartAddress = tvInvoiceDepartAddress;
    this.tvInvoiceDepartTel = tvInvoiceDepartTel;
    this.tvInvoiceTaxNo = tvInvoiceTaxNo;
    this.tvNo = tvNo;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  /**
   * Returns the view that was passed to bind, narrowed to LinearLayout, so callers can use it as
   * content without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it. Attachment
    // is always false here and is handled below. With attachToParent true, parent must be non-null
    // because it receives addView.
    View root = inflater.inflate(R.layout.activity_my_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, root may already be a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvoiceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets each failed lookup skip the constructor call. Because id is set
    // before every lookup, at a break it holds the ID of the view that came back null.
    missingId: {
      id = R.id.editInvoiceView;
      NestedScrollView editInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (editInvoiceView == null) {
        break missingId;
      }

      id = R.id.llCompanyInfo;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      // Example: if tv_amount is absent, the three earlier lookups succeed and id is
      // R.id.tv_amount at the break. The fourteen later views are never searched.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // findChildViewById casts to the local's declared type without checking. A view with this ID
      // that is not a ShapeTextView fails with ClassCastException here, not with a break.
      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvInvoiceBankName;
      TextView tvInvoiceBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBankName == null) {
        break missingId;
      }

      id = R.id.tvInvoiceBankNo;
      TextView tvInvoiceBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBankNo == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDepartAddress;
      TextView tvInvoiceDepartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDepartAddress == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDepartTel;
      TextView tvInvoiceDepartTel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDepartTel == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTaxNo;
      TextView tvInvoiceTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTaxNo == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Calling bind on a root of
      // another type fails here, after every lookup has succeeded.
      return new ActivityMyInvoiceDetailBinding((LinearLayout) rootView, editInvoiceView,
          llCompanyInfo, mTitleBarView, tvAmount, tvConfirm, tvDate, tvEmail, tvInvoiceBankName,
          tvInvoiceBankNo, tvInvoiceDepartAddress, tvInvoiceDepartTel, tvInvoiceTaxNo, tvNo,
          tvRemark, tvStatus, tvType, tvUserName, tvUserType);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    // An ID the resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception reaches callers of bind and of both inflate overloads whenever a view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
