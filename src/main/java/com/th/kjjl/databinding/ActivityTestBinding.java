/*
 * Binds the activity_test layout, whose root is a LinearLayout, to typed fields for a Toolbar and
 * two list views, so callers reach them without their own id lookups. Both inflate overloads
 * create the layout and pass it to bind. Bind finds each required child and either builds the
 * object or throws if a child is absent. Bind can also be called directly on a view that was
 * inflated elsewhere.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.ui.qb.test.MyRecyclerView;

/**
 * Objects can only be made through bind, since the constructor is private, so every field is
 * non-null once a binding is returned.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDot;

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
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by the addView below, so the parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rvDot;
      RecyclerView rvDot = ViewBindings.findChildViewById(rootView, id);
      if (rvDot == null) {
        break missingId;
      }

      id = R.id.rvList;
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout; this is
      // checked only after all three children were found.
      return new ActivityTestBinding((LinearLayout) rootView, rvDot, rvList, toolBar);
    }
    // For example, if rvList and toolBar are both absent, id still holds R.id.rvList, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
