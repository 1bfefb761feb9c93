/*
 * Holds typed references to the views of the dialog_city_picker layout: three RecyclerView lists
 * and three TabView tabs under a LinearLayout root. Both inflate methods end in bind, and a caller
 * that already has the inflated root can call bind directly. bind looks up each required child in
 * a fixed order and builds the binding only when all six are found. If any is absent, it throws
 * with that child's resource name instead. The fields are final, so a binding keeps pointing at
 * the same views for its whole life.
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
import com.quaberio.kjjl.widget.TabView;

public final class DialogCityPickerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts its argument to LinearLayout once every
   * lookup has succeeded, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerViewArea;

  @NonNull
  public final RecyclerView mRecyclerViewCity;

  @NonNull
  public final RecyclerView mRecyclerViewPro;

  @NonNull
  public final TabView tbArea;

  @NonNull
  public final TabView tbCity;

  @NonNull
  public final TabView tbPro;

  private DialogCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerViewArea, @NonNull RecyclerView mRecyclerViewCity,
      @NonNull RecyclerView mRecyclerViewPro, @NonNull TabView tbArea, @NonNull TabView tbCity,
      @NonNull TabView tbPro) {
    this.rootView = rootView;
    this.mRecyclerViewArea = mRecyclerViewArea;
    this.mRecyclerViewCity = mRecyclerViewCity;
    this.mRecyclerViewPro = mRecyclerViewPro;
    this.tbArea = tbArea;
    this.tbCity = tbCity;
    this.tbPro = tbPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still takes layout params from parent when it is
    // non-null but does not add the view. The add is done by hand below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_city_picker, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mRecyclerViewArea;
      RecyclerView mRecyclerViewArea = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewArea == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewCity;
      RecyclerView mRecyclerViewCity = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewCity == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewPro;
      RecyclerView mRecyclerViewPro = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewPro == null) {
        break missingId;
      }

      id = R.id.tb_area;
      TabView tbArea = ViewBindings.findChildViewById(rootView, id);
      if (tbArea == null) {
        break missingId;
      }

      id = R.id.tb_city;
      TabView tbCity = ViewBindings.findChildViewById(rootView, id);
      if (tbCity == null) {
        break missingId;
      }

      id = R.id.tb_pro;
      TabView tbPro = ViewBindings.findChildViewById(rootView, id);
      if (tbPro == null) {
        break missingId;
      }

      return new DialogCityPickerBinding((LinearLayout) rootView, mRecyclerViewArea,
          mRecyclerViewCity, mRecyclerViewPro, tbArea, tbCity, tbPro);
    }
    // Reached only through a break, while id still holds the lookup that came back null. For
    // example, if mRecyclerViewArea and mRecyclerViewCity are found but mRecyclerViewPro is not,
    // the message names the mRecyclerViewPro id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
