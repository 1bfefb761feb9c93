/*
 * Wraps the activity_main_exam layout, whose ConstraintLayout root is the only view exposed. bind
 * performs no child lookups and cannot fail on a missing id.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.kjjl.R;

public final class ActivityMainExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMainExamBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainExamBinding bind(@NonNull View rootView) {
    // @NonNull is an annotation only and is not enforced at run time, so a null root is rejected
    // here with the message rootView rather than yielding a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new ActivityMainExamBinding((ConstraintLayout) rootView);
  }
}
