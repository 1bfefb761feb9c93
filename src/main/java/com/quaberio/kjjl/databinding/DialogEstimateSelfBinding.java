/*
 * Builds the dialog_estimate_self layout and holds typed references to its score input, close icon
 * and confirm text. The inflate overloads create the view tree, may attach it to a parent, and end
 * in bind. bind looks up the three views in that order and returns a holder only when all are
 * present. Otherwise it throws with the first missing id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogEstimateSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOk;

  private DialogEstimateSelfBinding(@NonNull LinearLayout rootView, @NonNull EditText etScore,
      @NonNull ImageView ivClose, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etScore = etScore;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEstimateSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEstimateSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's layout params; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_estimate_self, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEstimateSelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // et_score is checked first. If it is absent, its id is the one reported, even when the
      // close icon or confirm text is also missing.
      id = R.id.et_score;
      EditText etScore = rootView.findViewById(id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // All three lookups have passed when this cast runs, so a root of the wrong type throws
      // ClassCastException.
      return new DialogEstimateSelfBinding((LinearLayout) rootView, etScore, ivClose, tvOk);
    }
    // Only reachable by a break; id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
