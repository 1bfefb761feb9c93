/*
 * Binds the question-type layout, whose only required child is the title bar; bind returns a
 * holder with that view and the root cast to LinearLayout, or throws naming mTitleBarView if it is
 * absent.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbDoQuestionTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TitleBarView mTitleBarView;

  private ActivityQbDoQuestionTypeBinding(LinearLayout rootView,
      TitleBarView mTitleBarView) {
    this.rootView = rootView;
    this.mTitleBarView = mTitleBarView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQbDoQuestionTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQbDoQuestionTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qb_do_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQbDoQuestionTypeBinding bind(View rootView) {
    // A missing required view is reported by its ID.
    int id;
    missingId: {
      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds; a root of another class fails here
      // with ClassCastException.
      return new ActivityQbDoQuestionTypeBinding((LinearLayout) rootView, mTitleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
