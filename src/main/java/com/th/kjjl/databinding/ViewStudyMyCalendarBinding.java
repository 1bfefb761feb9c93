/*
 * Binds a calendar layout whose single required child is the RecyclerView mRecyclerViewCalendar.
 * inflate builds R.layout.view_study_my_calendar and defers to bind, which checks that child and
 * wraps it together with the LinearLayout root.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ViewStudyMyCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerViewCalendar;

  private ViewStudyMyCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerViewCalendar) {
    this.rootView = rootView;
    this.mRecyclerViewCalendar = mRecyclerViewCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyMyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyMyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached separately so the returned root
    // is this layout's own, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_study_my_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyMyCalendarBinding bind(@NonNull View rootView) {
    // Jumps out with the ID of the first required view that is missing.
    int id;
    // With one lookup, the only ID a break can report is mRecyclerViewCalendar.
    missingId: {
      id = R.id.mRecyclerViewCalendar;
      RecyclerView mRecyclerViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewCalendar == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ViewStudyMyCalendarBinding((LinearLayout) rootView, mRecyclerViewCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
