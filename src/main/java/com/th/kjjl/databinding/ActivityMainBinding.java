/*
 * Binds the activity_main layout, a LinearLayout root with three Buttons exposed as btnQa, btnQb
 * and btnShop. bind finds them in that order and throws on the first one absent. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and delegate to bind.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQa;

  @NonNull
  public final Button btnQb;

  @NonNull
  public final Button btnShop;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnQa,
      @NonNull Button btnQb, @NonNull Button btnShop) {
    this.rootView = rootView;
    this.btnQa = btnQa;
    this.btnQb = btnQb;
    this.btnShop = btnShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater only derives layout params from the parent,
    // and any attaching happens below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    missingId: {
      // The ids btn_qa and btn_qb use underscores while btnShop does not; the field names are
      // camel-cased from the ids, so a rename in the layout has to be mirrored in these lookups.
      id = R.id.btn_qa;
      Button btnQa = ViewBindings.findChildViewById(rootView, id);
      if (btnQa == null) {
        break missingId;
      }

      id = R.id.btn_qb;
      Button btnQb = ViewBindings.findChildViewById(rootView, id);
      if (btnQb == null) {
        break missingId;
      }

      id = R.id.btnShop;
      Button btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, btnQa, btnQb, btnShop);
    }
    // The message uses the resource entry name, not the field name: an absent btnQb shows up as
    // id/btn_qb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
