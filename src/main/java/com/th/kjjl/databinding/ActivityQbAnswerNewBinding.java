/*
 * View binding whose only child view is an ExamQAListView under a LinearLayout root. inflate
 * builds the tree and calls bind, which returns the binding or throws NullPointerException with
 * the id's resource name when that view is absent.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.ui.qb.v2.views.ExamQAListView;


/**
 * Binding for R.layout.activity_qb_answer_new. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ActivityQbAnswerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExamQAListView examQAListView;

  private ActivityQbAnswerNewBinding(@NonNull LinearLayout rootView,
      @NonNull ExamQAListView examQAListView) {
    // Both fields are set once here and never reassigned.
    this.rootView = rootView;
    this.examQAListView = examQAListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbAnswerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbAnswerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added with addView.
    View root = inflater.inflate(R.layout.activity_qb_answer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbAnswerNewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // With only one lookup, id can only be R.id.examQAListView when the break is taken.
    missingId: {
      id = R.id.examQAListView;
      ExamQAListView examQAListView = ViewBindings.findChildViewById(rootView, id);
      if (examQAListView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityQbAnswerNewBinding((LinearLayout) rootView,
          examQAListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
