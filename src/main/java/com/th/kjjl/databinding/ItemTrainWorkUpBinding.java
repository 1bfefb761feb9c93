/*
 * Binds the item_train_work_up layout: its root LinearLayout plus the required tvName, tvSee and
 * tvUp children, the last two being ShapeTextView instances. inflate creates the view tree and
 * hands it to bind, which resolves the three ids in order and builds the binding or throws.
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

public final class ItemTrainWorkUpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  public final ShapeTextView tvSee;

  public final ShapeTextView tvUp;

  private ItemTrainWorkUpBinding(LinearLayout rootView, TextView tvName,
      ShapeTextView tvSee, ShapeTextView tvUp) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSee = tvSee;
    this.tvUp = tvUp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTrainWorkUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTrainWorkUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_train_work_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTrainWorkUpBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // set to the first missing view; for example, with tvName and tvSee present but tvUp absent,
    // id ends as R.id.tvUp and the message names it.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSee;
      ShapeTextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvUp;
      ShapeTextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      return new ItemTrainWorkUpBinding((LinearLayout) rootView, tvName, tvSee, tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
