/*
 * Binds the view_select_error_count_to_remove_error_book layout to typed references: a
 * LinearLayout root, a CheckBox, a RecyclerView and a title TextView. inflate builds the view tree
 * and hands it to bind. bind resolves the three children by id in order and returns the instance,
 * or throws a NullPointerException naming the first missing id. The fields are final and set only
 * through the private constructor.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ViewSelectErrorCountToRemoveErrorBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private ViewSelectErrorCountToRemoveErrorBookBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBox, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectErrorCountToRemoveErrorBookBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectErrorCountToRemoveErrorBookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the inflated root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.view_select_error_count_to_remove_error_book, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectErrorCountToRemoveErrorBookBinding bind(@NonNull View rootView) {
    // On a missing child view, id is the one reported.
    int id;
    // The search order is cbBox, rvList, tvTitle. For example, a missing rvList is reported after
    // cbBox is found, and tvTitle is then skipped.
    missingId: {
      id = R.id.cbBox;
      CheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups succeed, so a wrong root type fails only
      // here, with ClassCastException.
      return new ViewSelectErrorCountToRemoveErrorBookBinding((LinearLayout) rootView, cbBox,
          rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
