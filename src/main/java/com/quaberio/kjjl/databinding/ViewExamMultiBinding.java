/*
 * Binds the view_exam_multi layout to final fields for its options container and three TextViews.
 * Either inflate overload inflates detached, adds to the parent only when asked, and delegates to
 * bind. bind checks ll_options, tv_ok, tv_parent_title and tv_title in that order and stops at the
 * first absent id. The private root and public rootView fields refer to the same LinearLayout,
 * which getRoot returns.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ViewExamMultiBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout llOptions;

  public final LinearLayout rootView;

  public final TextView tvOk;

  public final TextView tvParentTitle;

  public final TextView tvTitle;

  private ViewExamMultiBinding(LinearLayout root, LinearLayout llOptions,
      LinearLayout rootView, TextView tvOk, TextView tvParentTitle,
      TextView tvTitle) {
    this.root = root;
    this.llOptions = llOptions;
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvParentTitle = tvParentTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ViewExamMultiBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so its layout_
    // attributes from XML are dropped until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ViewExamMultiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_exam_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewExamMultiBinding bind(View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: if tv_ok is found but tv_parent_title is not, id holds R.id.tv_parent_title at the
    // break, so the message names that view and tv_title is never looked up.
    missingId: {
      id = R.id.ll_options;
      LinearLayout llOptions = (LinearLayout) rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView tvParentTitle = (TextView) rootView.findViewById(id);
      if (tvParentTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewExamMultiBinding((LinearLayout) rootView, llOptions, rootView_, tvOk,
          tvParentTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
