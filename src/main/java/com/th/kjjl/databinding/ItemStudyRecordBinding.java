/*
 * Gives typed access to the views of the study-record list item. Both inflate overloads inflate
 * R.layout.item_study_record and hand the root to bind, which looks up the seven child views by id
 * and stores them in final fields. bind can also be called on a view inflated elsewhere. A binding
 * is built only after every lookup has succeeded, so its fields hold no nulls for callers to
 * check.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;


/**
 * Binding for R.layout.item_study_record. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ItemStudyRecordBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the root to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvStudyProgress;

  @NonNull
  public final TextView tvTagClass;

  @NonNull
  public final TextView tvTagLive;

  @NonNull
  public final TextView tvTagCourse;

  /**
   * Private, so the only way to get an instance is through bind, after each view passed its null
   * check.
   */
  private ItemStudyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDate,
      @NonNull TextView tvDate,
      @NonNull TextView tvTitle,
      @NonNull TextView tvStudyProgress,
      @NonNull TextView tvTagClass,
      @NonNull TextView tvTagLive,
      @NonNull TextView tvTagCourse) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvStudyProgress = tvStudyProgress;
    this.tvTagClass = tvTagClass;
    this.tvTagLive = tvTagLive;
    this.tvTagCourse = tvTagCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the inflated root itself is returned and bound. If it
    // attached, inflate would return the parent instead. A non-null parent still supplies matching
    // LayoutParams. With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyRecordBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Each step stores its id before the lookup. If several views are missing, only the first in
    // this order is reported, and the views after it are never searched for.
    missingId: {
      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvStudyProgress;
      TextView tvStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyProgress == null) {
        break missingId;
      }

      id = R.id.tvTagClass;
      TextView tvTagClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTagClass == null) {
        break missingId;
      }

      id = R.id.tvTagLive;
      TextView tvTagLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLive == null) {
        break missingId;
      }

      id = R.id.tvTagCourse;
      TextView tvTagCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCourse == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ItemStudyRecordBinding((LinearLayout) rootView,
          llDate,
          tvDate,
          tvTitle,
          tvStudyProgress,
          tvTagClass,
          tvTagLive,
          tvTagCourse);
    }
    // getResourceName gives the readable package:type/entry form of the int id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
