/*
 * View binding for a LinearLayout holding a title bar, a city text, three input fields, a check
 * box and a save text. inflate creates the view tree and passes its root to bind, which looks each
 * view up by id and either returns a binding holding all of them or throws. getRoot hands back the
 * root.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;


/**
 * Binding for R.layout.activity_add_address2. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ActivityAddAddress2Binding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot; it is typed LinearLayout because bind
   * casts it to that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final CheckBox mSwitch;

  @NonNull
  public final TextView tvSave;

  /**
   * Private: instances come only from bind, after every view has been found non-null, so no field
   * needs a null check.
   */
  private ActivityAddAddress2Binding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView mTitleBarView,
      @NonNull TextView tvCity,
      @NonNull EditText etUsername,
      @NonNull EditText etTel,
      @NonNull EditText etAddress,
      @NonNull CheckBox mSwitch,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.mTitleBarView = mTitleBarView;
    this.tvCity = tvCity;
    this.etUsername = etUsername;
    this.etTel = etTel;
    this.etAddress = etAddress;
    this.mSwitch = mSwitch;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params
    // without adding the view. Attaching is then done by hand, so parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddress2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that was
    // missing. Example: if tvCity is found but etUsername is not, id is R.id.etUsername, the two
    // views already found are dropped, and the four later lookups never run.
    missingId: {
      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.etTel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      CheckBox mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root throws ClassCastException here, even after
      // all lookups succeeded.
      return new ActivityAddAddress2Binding((LinearLayout) rootView,
          mTitleBarView,
          tvCity,
          etUsername,
          etTel,
          etAddress,
          mSwitch,
          tvSave);
    }
    // getResourceName turns the int id into its "package:id/name" form, so the message reads, for
    // example, "Missing required view with ID: <package>:id/etUsername".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
