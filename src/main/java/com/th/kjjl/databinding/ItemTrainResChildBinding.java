/*
 * Holds the views of the item_train_res_child layout, whose LinearLayout root contains a
 * ShapeTextView and a TextView, and exposes them as typed fields. Either inflate overload builds
 * the view tree and passes it to bind. bind finds both children by id and returns a holder whose
 * fields never change afterwards. If a child is absent, bind throws NullPointerException naming
 * the id it could not find.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ItemTrainResChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvDown;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after both lookups returned views, so every field is non-null
   * for the life of the object.
   */
  private ItemTrainResChildBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvDown,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvDown = tvDown;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainResChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling the inflater not to attach lets the root take layout params from
   * parent. The root is then added by addView only when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static ItemTrainResChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_train_res_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainResChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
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

      return new ItemTrainResChildBinding((LinearLayout) rootView, tvDown, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
