/*
 * Binds the fragment_qb_knowledge layout to four TextLayout views, a no-data view, a RecyclerView,
 * an ImageView and a LinearLayout. A binding is created either through inflate, which builds the
 * view tree and calls bind at once, or by calling bind directly on an existing root. bind looks up
 * the eight children in a fixed order and constructs the binding only after the last one is found.
 * If any is absent it throws a NullPointerException naming that child's id, and the root must also
 * be a LinearLayout for the final cast to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.ui.qb.v2.views.TextLayout;
import com.th.kjjl.widget.NoDataView;


/**
 * Binding for R.layout.fragment_qb_knowledge. Every child view is required, so a layout lacking one fails in bind.
 */
public final class FragmentQbKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextLayout mTextLayout1;

  @NonNull
  public final TextLayout mTextLayout2;

  @NonNull
  public final TextLayout mTextLayout3;

  @NonNull
  public final TextLayout mTextLayout4;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSuccessReq;

  private FragmentQbKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextLayout mTextLayout1,
      @NonNull TextLayout mTextLayout2,
      @NonNull TextLayout mTextLayout3,
      @NonNull TextLayout mTextLayout4,
      @NonNull NoDataView mNoDataView,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout llSuccessReq) {
    this.rootView = rootView;
    this.mTextLayout1 = mTextLayout1;
    this.mTextLayout2 = mTextLayout2;
    this.mTextLayout3 = mTextLayout3;
    this.mTextLayout4 = mTextLayout4;
    this.mNoDataView = mNoDataView;
    this.recyclerView = recyclerView;
    this.ivClose = ivClose;
    this.llSuccessReq = llSuccessReq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQbKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is consulted for layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQbKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while the false flag keeps the inflater from adding the view;
    // attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_qb_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQbKnowledgeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // The label lets any of the eight checks jump straight to the error path below, with id still
    // set to the id that failed.
    missingId: {
      // Each TextLayout field is resolved by its own id, so swapping two of these ids in the
      // layout swaps the views the fields point to without raising any error.
      id = R.id.mTextLayout1;
      TextLayout mTextLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mTextLayout1 == null) {
        break missingId;
      }

      id = R.id.mTextLayout2;
      TextLayout mTextLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mTextLayout2 == null) {
        break missingId;
      }

      id = R.id.mTextLayout3;
      TextLayout mTextLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (mTextLayout3 == null) {
        break missingId;
      }

      id = R.id.mTextLayout4;
      TextLayout mTextLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (mTextLayout4 == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // ivClose is only a reference; the binding attaches no listener to it.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llSuccessReq;
      LinearLayout llSuccessReq = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessReq == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the four TextLayouts first in
      // numeric order.
      return new FragmentQbKnowledgeBinding((LinearLayout) rootView,
          mTextLayout1,
          mTextLayout2,
          mTextLayout3,
          mTextLayout4,
          mNoDataView,
          recyclerView,
          ivClose,
          llSuccessReq);
    }
    // Example: if only llSuccessReq is missing, the seven earlier checks pass and the message
    // reports the resource name of R.id.llSuccessReq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
