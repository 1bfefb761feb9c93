/*
 * Binds view_simple_icon_60, whose FrameLayout root holds a single ImageView. inflate builds the
 * tree, and bind looks up ivIcon and fails with the id's resource name when it is absent.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSimpleIcon60Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivIcon;

  private ViewSimpleIcon60Binding(FrameLayout rootView, ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewSimpleIcon60Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSimpleIcon60Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. Attaching happens below, and only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_simple_icon_60, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSimpleIcon60Binding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ViewSimpleIcon60Binding((FrameLayout) rootView, ivIcon);
    }
    // getResourceName returns the full package:type/name form of the missing id, and the message
    // uses that form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
