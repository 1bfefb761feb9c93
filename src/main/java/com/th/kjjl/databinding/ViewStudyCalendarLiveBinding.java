/*
 * Binds the study calendar with its live-class lists. bind resolves nine children, namely the
 * calendar view, a loading layout, a no-data layout, two RecyclerViews, two text views, an open
 * layout and a top view, and keeps them in final fields with the LinearLayout root. inflate builds
 * R.layout.view_study_calendar_live and goes through bind, so both entry points make the same
 * checks. The class only holds references and sets no state on the views.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.ui.main.study.view.StudyMyCalendarView;

public final class ViewStudyCalendarLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this ID must be a StudyMyCalendarView. The generic lookup result is cast to the
   * declared type when it is assigned in bind, so a different view class under this ID fails there
   * with ClassCastException.
   */
  @NonNull
  public final StudyMyCalendarView calendarView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout mNoDataViewLive;

  @NonNull
  public final RecyclerView mRecyclerViewClass;

  @NonNull
  public final RecyclerView mRecyclerViewLive;

  @NonNull
  public final TextView tvLiveCounts;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout vOpen;

  @NonNull
  public final View vTop;

  private ViewStudyCalendarLiveBinding(@NonNull LinearLayout rootView,
      @NonNull StudyMyCalendarView calendarView, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout mNoDataViewLive, @NonNull RecyclerView mRecyclerViewClass,
      @NonNull RecyclerView mRecyclerViewLive, @NonNull TextView tvLiveCounts,
      @NonNull TextView tvTips, @NonNull LinearLayout vOpen, @NonNull View vTop) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.llLoading = llLoading;
    this.mNoDataViewLive = mNoDataViewLive;
    this.mRecyclerViewClass = mRecyclerViewClass;
    this.mRecyclerViewLive = mRecyclerViewLive;
    this.tvLiveCounts = tvLiveCounts;
    this.tvTips = tvTips;
    this.vOpen = vOpen;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyCalendarLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyCalendarLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root and not the parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_study_calendar_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyCalendarLiveBinding bind(@NonNull View rootView) {
    // Jumps out with the ID of the first required view that is missing.
    int id;
    // The nine checks run in field order and the first missing ID wins. For example, if both
    // mRecyclerViewLive and vTop are absent, only mRecyclerViewLive is reported, because it is
    // checked fifth and the break skips the rest.
    missingId: {
      id = R.id.calendarView;
      StudyMyCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.mNoDataViewLive;
      LinearLayout mNoDataViewLive = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataViewLive == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewClass;
      RecyclerView mRecyclerViewClass = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewClass == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewLive;
      RecyclerView mRecyclerViewLive = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewLive == null) {
        break missingId;
      }

      id = R.id.tvLiveCounts;
      TextView tvLiveCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCounts == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_open;
      LinearLayout vOpen = ViewBindings.findChildViewById(rootView, id);
      if (vOpen == null) {
        break missingId;
      }

      id = R.id.vTop;
      // vTop is typed as a plain View, so any view class under this ID passes the lookup.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // has been found.
      return new ViewStudyCalendarLiveBinding((LinearLayout) rootView, calendarView, llLoading,
          mNoDataViewLive, mRecyclerViewClass, mRecyclerViewLive, tvLiveCounts, tvTips, vOpen,
          vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
