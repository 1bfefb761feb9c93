/*
 * Binds the view_exam_edit layout, exposing its EditText and number TextView as final fields. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, then pass it to
 * bind, which looks up each child by id and throws naming the first one missing.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ViewExamEditBinding implements ViewBinding {
  private final LinearLayout root;

  public final EditText etContent;

  public final LinearLayout rootView;

  public final TextView tvNum;

  private ViewExamEditBinding(LinearLayout root, EditText etContent,
      LinearLayout rootView, TextView tvNum) {
    this.root = root;
    this.etContent = etContent;
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ViewExamEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewExamEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind, while the parent still
    // shapes its layout params; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_exam_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewExamEditBinding bind(View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ViewExamEditBinding((LinearLayout) rootView, etContent, rootView_, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
