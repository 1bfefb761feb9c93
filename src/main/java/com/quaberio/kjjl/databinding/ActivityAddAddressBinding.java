/*
 * Holds direct references to the views of the activity_add_address layout, rooted at a
 * LinearLayout. inflate creates the layout and hands its root to bind, which looks up each
 * required view by id and builds the object, or throws if any is absent. The fields are final and
 * set once in the private constructor, so every instance comes from bind.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSave;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etTel, @NonNull EditText etUsername, @NonNull Switch mSwitch,
      @NonNull TitleBarView mTitleBarView, @NonNull TextView tvCity, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etTel = etTel;
    this.etUsername = etUsername;
    this.mSwitch = mSwitch;
    this.mTitleBarView = mTitleBarView;
    this.tvCity = tvCity;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root rather than the parent.
    // Attaching is done separately, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup leave the block early, with id still holding the view
    // being sought, so the code after the block knows which one was missing. Lookups run in field
    // order, so only the first absent view is reported.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      Switch mSwitch = rootView.findViewById(id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ActivityAddAddressBinding((LinearLayout) rootView, etAddress, etTel, etUsername,
          mSwitch, mTitleBarView, tvCity, tvSave);
    }
    // getResourceName yields the full name, so a missing tv_city is reported as
    // package:id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
