/*
 * Binds view_step, a LinearLayout root holding an EditText and two TextViews. bind finds et_count,
 * tv_minus and tv_plus in that order. It returns a holder whose three fields are all non-null, or
 * throws naming the first id it could not find.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ViewStepBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so a view of another type under et_count makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  public final EditText etCount;

  public final TextView tvMinus;

  public final TextView tvPlus;

  private ViewStepBinding(LinearLayout rootView, EditText etCount,
      TextView tvMinus, TextView tvPlus) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewStepBinding inflate(LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ViewStepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStepBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The order matters only for the error. If et_count is present and tv_minus and tv_plus are
      // both missing, id stays at tv_minus and that name is reported.
      id = R.id.et_count;
      EditText etCount = (EditText) rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = (TextView) rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = (TextView) rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      return new ViewStepBinding((LinearLayout) rootView, etCount, tvMinus, tvPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
