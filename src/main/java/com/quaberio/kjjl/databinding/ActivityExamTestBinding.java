/*
 * Wraps the activity_exam_test layout, a ConstraintLayout root with no child views exposed, in a
 * ViewBinding; both inflate overloads inflate it detached, optionally add it to the parent, and
 * pass the root to bind.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ActivityExamTestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityExamTestBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityExamTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExamTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExamTestBinding bind(View rootView) {
    // This is the only check bind makes, since there are no child ids to look up; the cast below
    // throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityExamTestBinding((ConstraintLayout) rootView);
  }
}
