/*
 * Binds the view_exam_single layout, giving callers its options container and three TextViews as
 * final fields, the same set as ViewExamMultiBinding. The inflate overloads inflate without
 * attaching and add to the parent only when attachToParent is set. bind then resolves ll_options,
 * tv_ok, tv_parent_title and tv_title in turn, throwing with the resource name of the first absent
 * id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ViewExamSingleBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout llOptions;

  public final LinearLayout rootView;

  public final TextView tvOk;

  public final TextView tvParentTitle;

  public final TextView tvTitle;

  private ViewExamSingleBinding(LinearLayout root, LinearLayout llOptions,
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

  public static ViewExamSingleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewExamSingleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive LayoutParams; attaching is done explicitly so inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_exam_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewExamSingleBinding bind(View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_options;
      LinearLayout llOptions = (LinearLayout) rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      // The root cast comes after the ll_options lookup, so a missing ll_options is reported
      // before a wrong root type would throw ClassCastException.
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

      // Both root and rootView receive the same cast object.
      return new ViewExamSingleBinding((LinearLayout) rootView, llOptions, rootView_, tvOk,
          tvParentTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
