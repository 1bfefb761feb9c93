/*
 * Holds typed references to the views of the fragment_train_repair layout: the root LinearLayout,
 * a ShapeLinearLayout, a RecyclerView and three TextViews. An instance is only obtained through
 * inflate or bind. inflate creates the view tree from the layout resource and hands its root to
 * bind. bind looks up each child by id and builds the binding. If any required child is absent,
 * bind throws instead of returning a partial binding, so every public field is non-null once an
 * instance exists.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.th.kjjl.R;

public final class FragmentTrainRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final TextView tvRightCounts;

  @NonNull
  public final TextView tvRightPercent;

  /**
   * Private, so bind is the only caller, and it has already null-checked every argument before
   * getting here.
   */
  private FragmentTrainRepairBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llTop, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvAllCounts, @NonNull TextView tvRightCounts,
      @NonNull TextView tvRightPercent) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.mRecyclerView = mRecyclerView;
    this.tvAllCounts = tvAllCounts;
    this.tvRightCounts = tvRightCounts;
    this.tvRightPercent = tvRightPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root sits in no hierarchy and gets no
    // layout params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call even when attachToParent is true, because attaching
    // there would make the inflater return the parent instead of the layout root that bind needs.
    // The parent is still passed so the root's layout params can be built for it. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_train_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainRepairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. Lookups run in field order, which decides the reported id when several are missing.
    missingId: {
      id = R.id.ll_top;
      ShapeLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_counts;
      TextView tvAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.tv_right_counts;
      TextView tvRightCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCounts == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new FragmentTrainRepairBinding((LinearLayout) rootView, llTop, mRecyclerView,
          tvAllCounts, tvRightCounts, tvRightPercent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
