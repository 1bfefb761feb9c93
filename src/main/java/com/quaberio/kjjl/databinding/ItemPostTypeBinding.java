/*
 * Wraps a row from item_post_type: inflate creates the row, and bind finds its one TextTagView
 * under the LinearLayout root. If that view is absent, bind throws NullPointerException with the
 * id's name. A caller can keep the binding to reach the tag view without repeated lookups.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.TextTagView;


/**
 * Binding for R.layout.item_post_type. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ItemPostTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextTagView tag;

  private ItemPostTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextTagView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets its layout params be generated even when attachToParent is false. When
    // attachToParent is true, the row is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_post_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    missingId: {
      id = R.id.tag;
      TextTagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPostTypeBinding((LinearLayout) rootView,
          tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
