/*
 * Binds the activity_my_invoice layout: a LinearLayout root with twenty-three typed descendants.
 * Among them are a NestedScrollView, seven EditTexts, two RadioGroups, four RadioButtons, a
 * RecyclerView, a TitleBarView and a ShapeLinearLayout. bind resolves them by id in field order
 * and throws a NullPointerException naming the first id it cannot find. Only after every lookup
 * succeeds does it call the private constructor. Both inflate overloads route through the same
 * bind, so a binding from either path has every field set.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.th.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityMyInvoiceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView editInvoiceView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInvoiceBankName;

  @NonNull
  public final EditText etInvoiceBankNo;

  @NonNull
  public final EditText etInvoiceDepartAddress;

  @NonNull
  public final EditText etInvoiceDepartTel;

  @NonNull
  public final EditText etInvoiceTaxNo;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeLinearLayout llExpand;

  @NonNull
  public final LinearLayout llExpandInfo;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final RadioButton rbType2;

  @NonNull
  public final RadioButton rbType3;

  @NonNull
  public final RadioButton rbUserType1;

  @NonNull
  public final RadioButton rbUserType2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RadioGroup rgUserType;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes the root plus twenty-three views in the order bind finds them. Several arguments share a
   * type (seven EditTexts, four RadioButtons, two RadioGroups), so swapped arguments would still
   * compile. Any edit must keep this parameter list, the assignments below and the call in bind
   * aligned.
   */
  private ActivityMyInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView editInvoiceView, @NonNull EditText etEmail,
      @NonNull EditText etInvoiceBankName, @NonNull EditText etInvoiceBankNo,
      @NonNull EditText etInvoiceDepartAddress, @NonNull EditText etInvoiceDepartTel,
      @NonNull EditText etInvoiceTaxNo, @NonNull EditText etUserName, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llCompanyInfo, @NonNull LinearLayout llContent,
      @NonNull ShapeLinearLayout llExpand, @NonNull LinearLayout llExpandInfo,
      @NonNull TitleBarView mTitleBarView, @NonNull RadioButton rbType2,
      @NonNull RadioButton rbType3, @NonNull RadioButton rbUserType1,
      @NonNull RadioButton rbUserType2, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgType, @NonNull RadioGroup rgUserType, @NonNull TextView tvExpand,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.editInvoiceView = editInvoiceView;
    this.etEmail = etEmail;
    this.etInvoiceBankName = etInvoiceBankName;
    this.etInvoiceBankNo = etInvoiceBankNo;
    this.etInvoiceDepartAddress = etInvoiceDepartAddress;
    this.etInvoiceDepartTel = etInvoiceDepartTel;
    this.etInvoiceTaxNo = etInvoiceTaxNo;
    this.etUserName = etUserName;
    this.ivArrow = ivArrow;
    this.llCompanyInfo = llCompanyInfo;
    this.llContent = llContent;
    this.llExpand = llExpand;
    this.llExpandInfo = llExpandInfo;
    this.mTitleBarView = mTitleBarView;
    this.rbType2 = rbType2;
    this.rbType3 = rbType3;
    this.rbUserType1 = rbUserType1;
    this.rbUserType2 = rbUserType2;
    this.recyclerView = recyclerView;
    this.rgType = rgType;
    this.rgUserType = rgUserType;
    this.tvExpand = tvExpand;
    this.tvTips = tvTips;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, only lends its layout params type to the root; attachToRoot is
    // always false, and the actual attach is the optional step below.
    View root = inflater.inflate(R.layout.activity_my_invoice, parent, false);
    // When attachToParent is true, parent must be non-null; the root is appended as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvoiceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Each lookup reassigns id before searching, which is why id lives outside the block: after a
    // break it still holds the failing id that the code after the block turns into a name.
    missingId: {
      id = R.id.editInvoiceView;
      NestedScrollView editInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (editInvoiceView == null) {
        break missingId;
      }

      // The id et_email is snake_case while most ids here are camel-case; the field etEmail is
      // derived from it, so a rename in the layout must be repeated in this lookup.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etInvoiceBankName;
      EditText etInvoiceBankName = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceBankName == null) {
        break missingId;
      }

      id = R.id.etInvoiceBankNo;
      EditText etInvoiceBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceBankNo == null) {
        break missingId;
      }

      id = R.id.etInvoiceDepartAddress;
      EditText etInvoiceDepartAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceDepartAddress == null) {
        break missingId;
      }

      id = R.id.etInvoiceDepartTel;
      EditText etInvoiceDepartTel = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceDepartTel == null) {
        break missingId;
      }

      id = R.id.etInvoiceTaxNo;
      EditText etInvoiceTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceTaxNo == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llCompanyInfo;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llExpand;
      ShapeLinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.llExpandInfo;
      LinearLayout llExpandInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExpandInfo == null) {
        break missingId;
      }

      // R.id values are shared by every layout that uses the same id name, so this lookup finds
      // only the title bar inside this rootView, not one from another screen.
      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.rbType2;
      RadioButton rbType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbType2 == null) {
        break missingId;
      }

      id = R.id.rbType3;
      RadioButton rbType3 = ViewBindings.findChildViewById(rootView, id);
      if (rbType3 == null) {
        break missingId;
      }

      id = R.id.rbUserType1;
      RadioButton rbUserType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbUserType1 == null) {
        break missingId;
      }

      id = R.id.rbUserType2;
      RadioButton rbUserType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbUserType2 == null) {
        break missingId;
      }

      // Like every lookup here, this one searches all descendants of rootView, so nesting depth in
      // the layout, for example inside editInvoiceView, does not affect whether the view is found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rgUserType;
      RadioGroup rgUserType = ViewBindings.findChildViewById(rootView, id);
      if (rgUserType == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if rootView is not a LinearLayout, for example when bind is called on the root of another
      // layout.
      return new ActivityMyInvoiceBinding((LinearLayout) rootView, editInvoiceView, etEmail,
          etInvoiceBankName, etInvoiceBankNo, etInvoiceDepartAddress, etInvoiceDepartTel,
          etInvoiceTaxNo, etUserName, ivArrow, llCompanyInfo, llContent, llExpand, llExpandInfo,
          mTitleBarView, rbType2, rbType3, rbUserType1, rbUserType2, recyclerView, rgType,
          rgUserType, tvExpand, tvTips);
    }
    // With both etInvoiceTaxNo and tvTips absent, the message ends in id/etInvoiceTaxNo, because
    // that lookup comes first. tvTips is reported only after that view is restored and bind runs
    // again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
