/*
 * Wraps the inflated live-class calendar item, a LinearLayout root holding one TextView, and gives
 * callers typed references to both. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds the text view by id and builds the holder; bind can also be called directly on
 * a view inflated elsewhere.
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

public final class ItemStudyCalendarLiveClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClass;

  private ItemStudyCalendarLiveClassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClass) {
    this.rootView = rootView;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCalendarLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCalendarLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item itself rather than the parent, so bind
    // receives the right root; the parent still supplies layout params, and attaching is done by
    // hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_study_calendar_live_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCalendarLiveClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      return new ItemStudyCalendarLiveClassBinding((LinearLayout) rootView, tvClass);
    }
    // Reached only when the lookup failed, so id still holds tvClass and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
