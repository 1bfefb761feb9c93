/*
 * Wraps the activity_invite_card_info layout, whose LinearLayout root holds one TitleBarView, so
 * callers reach that view through a typed field instead of a lookup by id. Both inflate overloads
 * end in bind. bind finds the title bar, throws if it is absent, and otherwise builds the
 * immutable binding. getRoot then returns the root for use as a content view.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityInviteCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView mTitleBarView;

  private ActivityInviteCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView mTitleBarView) {
    this.rootView = rootView;
    this.mTitleBarView = mTitleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater give the root layout
    // params matching the parent's type without adding it. Attaching is left to the step below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCardInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    missingId: {
      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      return new ActivityInviteCardInfoBinding((LinearLayout) rootView, mTitleBarView);
    }
    // getResourceName gives the package:type/entry form, so a missing title bar is reported with a
    // message ending in id/mTitleBarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
