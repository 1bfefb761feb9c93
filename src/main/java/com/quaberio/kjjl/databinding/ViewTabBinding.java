/*
 * Binds view_tab, a FrameLayout root with an ImageView, two TextViews and a plain View. bind
 * checks icon, tv_tips, tv_title and v_line one after another and stops at the first absent id,
 * which becomes a resource name in the exception. When all four are found, it returns the holder
 * to either inflate overload.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTabBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView icon;

  public final TextView tvTips;

  public final TextView tvTitle;

  /**
   * Kept as a plain View, so any view type under v_line is accepted without a cast.
   */
  public final View vLine;

  private ViewTabBinding(FrameLayout rootView, ImageView icon,
      TextView tvTips, TextView tvTitle, View vLine) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only supplies layout params. The root joins the parent only
    // through the addView call below.
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTabBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Unlike the three lookups above there is no cast here, so only absence can fail this step.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewTabBinding((FrameLayout) rootView, icon, tvTips, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
