/*
 * Binds the correct-error screen layout: eight checkboxes cb1 to cb8, a content edit text and the
 * title bar. bind looks them up in that order under the root, so a layout missing several of them
 * reports only the earliest in this sequence. On success it wraps them in a holder whose final
 * fields callers read directly. The inflate overloads create the view tree and hand it to bind.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbCorrectErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * cb1 through cb8 map one-to-one to the layout IDs of the same names, in matching order in the
   * constructor and in bind.
   */
  public final CheckBox cb1;

  public final CheckBox cb2;

  public final CheckBox cb3;

  public final CheckBox cb4;

  public final CheckBox cb5;

  public final CheckBox cb6;

  public final CheckBox cb7;

  public final CheckBox cb8;

  public final EditText etContent;

  public final TitleBarView mTitleBarView;

  private ActivityQbCorrectErrorBinding(LinearLayout rootView, CheckBox cb1,
      CheckBox cb2, CheckBox cb3, CheckBox cb4, CheckBox cb5,
      CheckBox cb6, CheckBox cb7, CheckBox cb8,
      EditText etContent, TitleBarView mTitleBarView) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cb7 = cb7;
    this.cb8 = cb8;
    this.etContent = etContent;
    this.mTitleBarView = mTitleBarView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQbCorrectErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQbCorrectErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than to the inflater, so a parent passed
    // with attachToParent false only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_qb_correct_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQbCorrectErrorBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Worked case: with cb1 to cb4 present and cb5 absent, id is R.id.cb5 when the block is left,
    // so the error names cb5 even if cb6 to cb8 are missing too.
    missingId: {
      id = R.id.cb1;
      CheckBox cb1 = rootView.findViewById(id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = rootView.findViewById(id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox cb3 = rootView.findViewById(id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      CheckBox cb4 = rootView.findViewById(id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb5;
      CheckBox cb5 = rootView.findViewById(id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.cb6;
      CheckBox cb6 = rootView.findViewById(id);
      if (cb6 == null) {
        break missingId;
      }

      id = R.id.cb7;
      CheckBox cb7 = rootView.findViewById(id);
      if (cb7 == null) {
        break missingId;
      }

      id = R.id.cb8;
      CheckBox cb8 = rootView.findViewById(id);
      if (cb8 == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a root of another type
      // fails here with ClassCastException rather than earlier.
      return new ActivityQbCorrectErrorBinding((LinearLayout) rootView, cb1, cb2, cb3, cb4, cb5,
          cb6, cb7, cb8, etContent, mTitleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
