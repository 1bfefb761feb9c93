/*
 * Binds view_text_bottom_sheet, a LinearLayout root holding one TextView, tv_title. Inflation
 * hands the tree to bind, which either returns the holder or throws with the missing id's name.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTextBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTitle;

  private ViewTextBottomSheetBinding(LinearLayout rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewTextBottomSheetBinding inflate(LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container, leaving
    // both to the caller.
    return inflate(inflater, null, false);
  }

  public static ViewTextBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTextBottomSheetBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so tv_title can sit at any depth.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and any other root type throws ClassCastException
      // here.
      return new ViewTextBottomSheetBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
