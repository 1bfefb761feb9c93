/*
 * Binds the view_kf_pj layout to typed references: a LinearLayout root and three IconTextView
 * children. There are two ways in. Callers can use inflate, which builds the tree and hands it to
 * bind, or they can call bind on a tree they already hold. bind resolves every child by id and
 * either returns a complete instance or throws. All fields are final and are set only in the
 * private constructor, so each instance keeps the views found at bind time.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.IconTextView;

public final class ViewKfPjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView mIconTextView1;

  @NonNull
  public final IconTextView mIconTextView2;

  @NonNull
  public final IconTextView mIconTextView3;

  private ViewKfPjBinding(@NonNull LinearLayout rootView, @NonNull IconTextView mIconTextView1,
      @NonNull IconTextView mIconTextView2, @NonNull IconTextView mIconTextView3) {
    this.rootView = rootView;
    this.mIconTextView1 = mIconTextView1;
    this.mIconTextView2 = mIconTextView2;
    this.mIconTextView3 = mIconTextView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKfPjBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKfPjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attaching is deferred. This way
    // inflate returns the layout root itself, not the parent, and bind receives the root.
    View root = inflater.inflate(R.layout.view_kf_pj, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKfPjBinding bind(@NonNull View rootView) {
    // On a missing child view, id is the one reported.
    int id;
    // Lookups run in the order mIconTextView1, 2, 3, and the first null breaks out. For example,
    // if mIconTextView2 is missing, its name is reported and mIconTextView3 is never searched for.
    missingId: {
      id = R.id.mIconTextView1;
      IconTextView mIconTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (mIconTextView1 == null) {
        break missingId;
      }

      id = R.id.mIconTextView2;
      IconTextView mIconTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (mIconTextView2 == null) {
        break missingId;
      }

      id = R.id.mIconTextView3;
      IconTextView mIconTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (mIconTextView3 == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all three children are found, so a root of
      // another type throws ClassCastException only then.
      return new ViewKfPjBinding((LinearLayout) rootView, mIconTextView1, mIconTextView2,
          mIconTextView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
