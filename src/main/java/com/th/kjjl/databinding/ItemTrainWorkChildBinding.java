/*
 * Inflates the item_train_work_child layout and keeps references to its root LinearLayout and two
 * required children, tvDown and tvName. Both inflate overloads end in bind, which returns a
 * binding only when every child is found, so no field of a returned binding is null.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTrainWorkChildBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeTextView tvDown;

  public final TextView tvName;

  private ItemTrainWorkChildBinding(LinearLayout rootView,
      ShapeTextView tvDown, TextView tvName) {
    this.rootView = rootView;
    this.tvDown = tvDown;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTrainWorkChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTrainWorkChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets its layout params apply without adding
    // the view; the add happens only on the next line, and attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_train_work_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTrainWorkChildBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvDown;
      ShapeTextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTrainWorkChildBinding((LinearLayout) rootView, tvDown, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
