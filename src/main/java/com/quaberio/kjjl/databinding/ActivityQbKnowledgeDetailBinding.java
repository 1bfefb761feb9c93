/*
 * Gives typed access to the knowledge detail screen's two views. inflate builds the layout and
 * passes its root to bind, which finds the ExamKnowledgeView and then the title bar and stores
 * both with the LinearLayout root. A missing view stops bind with a NullPointerException, so a
 * caller receives either a full binding or none.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberio.kjjl.R;
import com.th.kjjl.ui.qb.v2.views.ExamKnowledgeView;
import com.quaberio.kjjl.widget.TitleBarView;


/**
 * Binding for R.layout.activity_qb_knowledge_detail. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ActivityQbKnowledgeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExamKnowledgeView examKnowledgeView;

  @NonNull
  public final TitleBarView mTitleBarView;

  private ActivityQbKnowledgeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExamKnowledgeView examKnowledgeView,
      @NonNull TitleBarView mTitleBarView) {
    this.rootView = rootView;
    this.examKnowledgeView = examKnowledgeView;
    this.mTitleBarView = mTitleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is always false, so it shapes the layout params
    // without the view being added twice. The addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_qb_knowledge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbKnowledgeDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    missingId: {
      // The detail view is looked up first, so when both are missing the exception names
      // examKnowledgeView, not the title bar.
      id = R.id.examKnowledgeView;
      ExamKnowledgeView examKnowledgeView = ViewBindings.findChildViewById(rootView, id);
      if (examKnowledgeView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups succeed.
      return new ActivityQbKnowledgeDetailBinding((LinearLayout) rootView,
          examKnowledgeView,
          mTitleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
