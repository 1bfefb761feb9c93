/*
 * Binds the activity_examination_vip layout, a LinearLayout root whose only exposed child is the
 * title bar. inflate builds the view tree, attaches it to the parent only on request, and hands it
 * to bind, which throws when the title bar id is absent.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityExaminationVipBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TitleBarView mTitleBarView;

  private ActivityExaminationVipBinding(LinearLayout rootView,
      TitleBarView mTitleBarView) {
    this.rootView = rootView;
    this.mTitleBarView = mTitleBarView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExaminationVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExaminationVipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_examination_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExaminationVipBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // With a single lookup, mTitleBarView is the only id that can reach the error path; a null
    // rootView fails earlier, with a NullPointerException from findViewById.
    missingId: {
      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      return new ActivityExaminationVipBinding((LinearLayout) rootView, mTitleBarView);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
