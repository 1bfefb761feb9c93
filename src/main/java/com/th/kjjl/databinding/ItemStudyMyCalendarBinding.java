/*
 * Binds a day cell of a study calendar: a LinearLayout root containing a ShapeLinearLayout
 * background, a date container, date and weekday texts and a dot view. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up all five children by id in declaration
 * order before constructing the holder, so a holder exists only when every child was found.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.th.kjjl.R;

public final class ItemStudyMyCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llBg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  /**
   * Typed only as View, so callers get the base View methods on it and nothing more without a
   * cast.
   */
  @NonNull
  public final View vDot;

  private ItemStudyMyCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llBg, @NonNull LinearLayout llDate, @NonNull TextView tvDate,
      @NonNull TextView tvWeek, @NonNull View vDot) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyMyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height have no container to produce
    // layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyMyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_study_my_calendar, parent, false);
    // Inflated with attachToRoot false so the item root, not the parent, comes back; the parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyMyCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order llBg, llDate, tv_date, tv_week, vDot and stop at the first miss;
      // if both tv_date and vDot are absent, only tv_date is reported.
      id = R.id.llBg;
      ShapeLinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      return new ItemStudyMyCalendarBinding((LinearLayout) rootView, llBg, llDate, tvDate, tvWeek,
          vDot);
    }
    // Turns the int id of the failed lookup into its resource name so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
