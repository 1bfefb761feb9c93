/*
 * Gives typed access to the views of the view_video_tech layout: a LinearLayout root holding a
 * ShapeTextView, an ImageView and a TextView. Both inflate overloads hand the inflated root to
 * bind, which looks each child up by id and builds the binding only when all three exist,
 * otherwise throwing NullPointerException for the first missing one.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ViewVideoTechBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeTextView btnFileCheck;

  public final ImageView ivFileIcon;

  public final TextView tvFileName;

  private ViewVideoTechBinding(LinearLayout rootView,
      ShapeTextView btnFileCheck, ImageView ivFileIcon,
      TextView tvFileName) {
    this.rootView = rootView;
    this.btnFileCheck = btnFileCheck;
    this.ivFileIcon = ivFileIcon;
    this.tvFileName = tvFileName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root receives no layout params from a container.
   */
  public static ViewVideoTechBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVideoTechBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always gets the layout root,
    // not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_tech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVideoTechBinding bind(View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btn_file_check;
      ShapeTextView btnFileCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnFileCheck == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewVideoTechBinding((LinearLayout) rootView, btnFileCheck, ivFileIcon,
          tvFileName);
    }
    // getResourceName yields the full name, e.g. com.th.kjjl:id/tv_file_name when the text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
