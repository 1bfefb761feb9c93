/*
 * Binds the activity_main layout, a LinearLayout root with three buttons held as final fields.
 * Both inflate overloads produce a detached root, add it to the parent only on request, and call
 * bind. bind looks up btn_qa, btn_qb and btnShop in that order and builds the binding only when
 * all three are present.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ActivityMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnQa;

  public final Button btnQb;

  public final Button btnShop;

  private ActivityMainBinding(LinearLayout rootView, Button btnQa,
      Button btnQb, Button btnShop) {
    this.rootView = rootView;
    this.btnQa = btnQa;
    this.btnQb = btnQb;
    this.btnShop = btnShop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A break leaves id set to the first missing button's id; e.g. with btn_qa and btn_qb found
    // but btnShop absent, the error names btnShop.
    missingId: {
      id = R.id.btn_qa;
      Button btnQa = rootView.findViewById(id);
      if (btnQa == null) {
        break missingId;
      }

      id = R.id.btn_qb;
      Button btnQb = rootView.findViewById(id);
      if (btnQb == null) {
        break missingId;
      }

      id = R.id.btnShop;
      Button btnShop = rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // three buttons were found.
      return new ActivityMainBinding((LinearLayout) rootView, btnQa, btnQb, btnShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
