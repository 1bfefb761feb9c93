/*
 * Binds the activity_test layout, exposing a toolbar and two list views under a LinearLayout root.
 * inflate inflates the layout and passes its root to bind, which looks up rvDot, rvList and
 * toolBar in that order and throws with the first one that is absent.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.ui.qb.test.MyRecyclerView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDot;

  /**
   * Declared as MyRecyclerView, so the view with id rvList must be that class or a subclass; a
   * plain RecyclerView there fails the cast inside findViewById with ClassCastException.
   */
  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final Toolbar toolBar;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDot,
      @NonNull MyRecyclerView rvList, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.rvDot = rvDot;
    this.rvList = rvList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; the optional attach comes next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rvDot is missing, the error names rvDot and rvList is never looked up.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvDot;
      RecyclerView rvDot = rootView.findViewById(id);
      if (rvDot == null) {
        break missingId;
      }

      id = R.id.rvList;
      MyRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Built only after all three lookups returned non-null, so none of the fields can be null.
      return new ActivityTestBinding((LinearLayout) rootView, rvDot, rvList, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
