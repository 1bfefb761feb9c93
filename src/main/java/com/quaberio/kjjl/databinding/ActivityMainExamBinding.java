/*
 * Wraps the activity_main_exam layout, a ConstraintLayout root with no child views exposed, in a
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

public final class ActivityMainExamBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityMainExamBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainExamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainExamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainExamBinding bind(View rootView) {
    // bind has no ids to resolve, so this null check is its only guard; a root that is not a
    // ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMainExamBinding((ConstraintLayout) rootView);
  }
}
