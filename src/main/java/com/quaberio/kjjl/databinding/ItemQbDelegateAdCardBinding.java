/*
 * Gives typed access to the item_qb_delegate_ad_card layout: a LinearLayout root holding one
 * RecyclerView. The inflate overloads create the view and pass the root to bind. bind resolves the
 * single recyclerView id and throws NullPointerException naming that id if it is absent.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ItemQbDelegateAdCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found by id inside the root and never null once bind has returned.
   */
  public final RecyclerView recyclerView;

  private ItemQbDelegateAdCardBinding(LinearLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemQbDelegateAdCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQbDelegateAdCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the returned view is always
    // the new item root, sized with parent's layout params when a parent is given.
    View root = inflater.inflate(R.layout.item_qb_delegate_ad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQbDelegateAdCardBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findViewById searches the root and all its descendants, so the RecyclerView may sit at any
      // depth.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemQbDelegateAdCardBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
