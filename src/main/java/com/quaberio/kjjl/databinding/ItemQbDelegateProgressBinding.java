/*
 * Gives typed access to the item_qb_delegate_progress layout, whose LinearLayout root contains a
 * CircleProgressBar. The inflate overloads create the view and hand it to bind. bind looks up only
 * the progress bar by id. The content container needs no lookup, because it is the root itself.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CircleProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ItemQbDelegateProgressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleProgressBar circleProgressBar;

  /**
   * Refers to the same object as rootView, so changes made through either name affect the same
   * layout.
   */
  public final LinearLayout llContent;

  private ItemQbDelegateProgressBinding(LinearLayout rootView,
      CircleProgressBar circleProgressBar, LinearLayout llContent) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.llContent = llContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemQbDelegateProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQbDelegateProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards returns the item root instead of the
    // parent, while still using parent for layout params.
    View root = inflater.inflate(R.layout.item_qb_delegate_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQbDelegateProgressBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it can never be the missing view; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      return new ItemQbDelegateProgressBinding((LinearLayout) rootView, circleProgressBar,
          llContent);
    }
    // The exception can only name circleProgressBar, since that is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
