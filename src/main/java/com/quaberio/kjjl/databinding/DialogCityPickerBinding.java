/*
 * Builds the dialog_city_picker layout and holds typed references to three RecyclerViews and three
 * TabViews. The inflate overloads create the view tree, may attach it to a parent, and always end
 * in bind. bind looks up the three lists first and then the three tabs, each by its own id. It
 * returns one holder when all six exist and throws on the first id it cannot find. Each list field
 * sits beside the tab field with the same suffix, but this class does not connect them; callers
 * wire them up after binding.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TabView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogCityPickerBinding implements ViewBinding {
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
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the conditional addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.dialog_city_picker, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The three RecyclerViews are checked before any TabView. If both mRecyclerViewPro and
      // tb_area are absent, the error names mRecyclerViewPro.
      id = R.id.mRecyclerViewArea;
      RecyclerView mRecyclerViewArea = rootView.findViewById(id);
      if (mRecyclerViewArea == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewCity;
      RecyclerView mRecyclerViewCity = rootView.findViewById(id);
      if (mRecyclerViewCity == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewPro;
      RecyclerView mRecyclerViewPro = rootView.findViewById(id);
      if (mRecyclerViewPro == null) {
        break missingId;
      }

      id = R.id.tb_area;
      TabView tbArea = rootView.findViewById(id);
      if (tbArea == null) {
        break missingId;
      }

      id = R.id.tb_city;
      TabView tbCity = rootView.findViewById(id);
      if (tbCity == null) {
        break missingId;
      }

      id = R.id.tb_pro;
      TabView tbPro = rootView.findViewById(id);
      if (tbPro == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException, not the missing-view message.
      return new DialogCityPickerBinding((LinearLayout) rootView, mRecyclerViewArea,
          mRecyclerViewCity, mRecyclerViewPro, tbArea, tbCity, tbPro);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
