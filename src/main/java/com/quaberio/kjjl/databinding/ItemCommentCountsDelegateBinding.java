/*
 * Binds the item_comment_counts_delegate layout: its root LinearLayout, which also serves as the
 * llContent reference, plus three children found by ID. inflate creates the tree and hands it to
 * bind, which checks each child and then either builds the instance or throws.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ItemCommentCountsDelegateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llContent;

  public final TextView tvCommentCounts;

  public final View vBottomLine;

  public final View vTop;

  /**
   * Private, so bind is the only way to obtain an instance, and only after its lookups succeed.
   */
  private ItemCommentCountsDelegateBinding(LinearLayout rootView,
      LinearLayout llContent, TextView tvCommentCounts,
      View vBottomLine, View vTop) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCommentCounts = tvCommentCounts;
    this.vBottomLine = vBottomLine;
    this.vTop = vTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCommentCountsDelegateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommentCountsDelegateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only through the explicit addView; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_counts_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommentCountsDelegateBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // llContent is the root itself rather than a lookup, so it can never be the ID reported as
      // missing. The cast throws ClassCastException if the root is not a LinearLayout. getRoot and
      // llContent therefore return the same object.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_comment_counts;
      TextView tvCommentCounts = rootView.findViewById(id);
      if (tvCommentCounts == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      return new ItemCommentCountsDelegateBinding((LinearLayout) rootView, llContent,
          tvCommentCounts, vBottomLine, vTop);
    }
    // id still holds whichever of the three lookups failed, e.g. R.id.v_top when only that view is
    // absent, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
