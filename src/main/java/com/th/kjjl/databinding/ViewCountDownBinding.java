/*
 * Binds the view_count_down layout, rooted at a LinearLayout, to nine typed fields: llDay, the
 * four TextViews tvDay, tvHour, tvMin and tvSec, and the four matching tvUnit TextViews. inflate
 * passes the new root to bind. bind looks up each id in a fixed order and throws, naming the first
 * absent view, so a returned binding has every field set. The binding only holds references; it
 * writes no text or visibility itself.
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

public final class ViewCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvUnitDay;

  @NonNull
  public final TextView tvUnitHour;

  @NonNull
  public final TextView tvUnitMin;

  @NonNull
  public final TextView tvUnitSec;

  /**
   * Private, so bind is the only path to an instance, and it only passes views it has already
   * found.
   */
  private ViewCountDownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDay,
      @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvMin,
      @NonNull TextView tvSec, @NonNull TextView tvUnitDay, @NonNull TextView tvUnitHour,
      @NonNull TextView tvUnitMin, @NonNull TextView tvUnitSec) {
    this.rootView = rootView;
    this.llDay = llDay;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
    this.tvUnitDay = tvUnitDay;
    this.tvUnitHour = tvUnitHour;
    this.tvUnitMin = tvUnitMin;
    this.tvUnitSec = tvUnitSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters, leaving the caller to attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attachToRoot is false, so the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.view_count_down, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountDownBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from any check skips the return and reaches the throw, with id holding the id that
    // was not found.
    missingId: {
      // The order here decides which id is reported: with tv_hour and tv_unit_sec both missing,
      // tv_hour is named.
      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_unit_day;
      TextView tvUnitDay = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDay == null) {
        break missingId;
      }

      id = R.id.tv_unit_hour;
      TextView tvUnitHour = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitHour == null) {
        break missingId;
      }

      id = R.id.tv_unit_min;
      TextView tvUnitMin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMin == null) {
        break missingId;
      }

      id = R.id.tv_unit_sec;
      TextView tvUnitSec = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSec == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewCountDownBinding((LinearLayout) rootView, llDay, tvDay, tvHour, tvMin, tvSec,
          tvUnitDay, tvUnitHour, tvUnitMin, tvUnitSec);
    }
    // The exception message uses the resource name, for example com.th.kjjl:id/tv_sec, instead of
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
