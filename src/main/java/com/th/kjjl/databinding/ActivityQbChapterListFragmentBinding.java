/*
 * Wraps an inflated activity_qb_chapter_list_fragment tree and keeps direct references to its
 * no-data view, close icon, last-done row, four text views and list. Callers either use inflate,
 * which inflates the layout and hands the new root to bind, or call bind on a tree they already
 * hold. Only bind looks up the children and builds the object. Once it is built the fields never
 * change, so reading them later costs no further lookup.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.NoDataView;


/**
 * Binding for R.layout.activity_qb_chapter_list_fragment. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ActivityQbChapterListFragmentBinding implements ViewBinding {
  /**
   * The top-level view. bind casts the root it receives to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvLastDo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded. Each
   * argument is stored as passed.
   */
  private ActivityQbChapterListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataView mNoDataView,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout llLast,
      @NonNull TextView tvAll,
      @NonNull TextView tvDo,
      @NonNull TextView tvRightPercent,
      @NonNull TextView tvLastDo,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.ivClose = ivClose;
    this.llLast = llLast;
    this.tvAll = tvAll;
    this.tvDo = tvDo;
    this.tvRightPercent = tvRightPercent;
    this.tvLastDo = tvLastDo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbChapterListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbChapterListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always left false here and done by the next step instead, so in both cases bind receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_qb_chapter_list_fragment, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbChapterListFragmentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Lookups run in field order. If both ivClose and tvDo are absent, the block exits at ivClose
    // and only that name is reported.
    missingId: {
      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llLast;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDo;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tvRightPercent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tvLastDo;
      TextView tvLastDo = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityQbChapterListFragmentBinding((LinearLayout) rootView,
          mNoDataView,
          ivClose,
          llLast,
          tvAll,
          tvDo,
          tvRightPercent,
          tvLastDo,
          recyclerView);
    }
    // Turns the numeric id held when the block exited into its resource name, so a missing tvDo
    // gives a message ending in id/tvDo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
