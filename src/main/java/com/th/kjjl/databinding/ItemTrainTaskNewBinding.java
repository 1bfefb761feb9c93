/*
 * Holds the views of the item_train_task_new layout as typed fields: a FlexboxLayout, an
 * ImageView, a RecyclerView, a ShapeTextView and two plain Views under a LinearLayout root. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the six ids in a
 * set order. It returns the holder only if all six exist, and otherwise throws
 * NullPointerException naming the first absent id.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ItemTrainTaskNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flTitle is typed as the Google flexbox library's FlexboxLayout, so the element with id flTitle
   * must be of that type or bind fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ShapeTextView tvDay;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTop;

  private ItemTrainTaskNewBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flTitle, @NonNull ImageView ivArrow,
      @NonNull RecyclerView mRecyclerView, @NonNull ShapeTextView tvDay, @NonNull View vLine,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivArrow = ivArrow;
    this.mRecyclerView = mRecyclerView;
    this.tvDay = tvDay;
    this.vLine = vLine;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params without adding
    // it; addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_train_task_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainTaskNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Order is flTitle, ivArrow, mRecyclerView, tv_day, v_line, vTop. For example, if only vTop
      // is missing, five lookups succeed and the sixth produces the error.
      id = R.id.flTitle;
      FlexboxLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // tv_day and v_line are snake_case ids, while the other four ids match their camelCase field
      // names exactly.
      id = R.id.tv_day;
      ShapeTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException even though every child was found.
      return new ItemTrainTaskNewBinding((LinearLayout) rootView, flTitle, ivArrow, mRecyclerView,
          tvDay, vLine, vTop);
    }
    // Because each break leaves id unchanged, this resolves the id that just failed, such as a
    // name ending in id/vTop in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
