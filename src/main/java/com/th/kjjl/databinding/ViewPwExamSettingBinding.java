/*
 * Binds the view_pw_exam_setting layout to typed references: a LinearLayout root and three Switch
 * controls. inflate creates the view tree and forwards its root to bind. bind looks up each switch
 * by id and either builds the instance or throws a NullPointerException naming the first switch it
 * cannot find. The fields are final and set once in the private constructor, so callers read or
 * listen to the same switches for the life of the instance.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ViewPwExamSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch swAutoAnswer;

  @NonNull
  public final Switch swAutoNext;

  @NonNull
  public final Switch swAutoParser;

  private ViewPwExamSettingBinding(@NonNull LinearLayout rootView, @NonNull Switch swAutoAnswer,
      @NonNull Switch swAutoNext, @NonNull Switch swAutoParser) {
    this.rootView = rootView;
    this.swAutoAnswer = swAutoAnswer;
    this.swAutoNext = swAutoNext;
    this.swAutoParser = swAutoParser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPwExamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPwExamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root bind needs. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.view_pw_exam_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPwExamSettingBinding bind(@NonNull View rootView) {
    // On a missing child view, id is the one reported.
    int id;
    // The switches are searched in the order swAutoAnswer, swAutoNext, swAutoParser. A missing
    // swAutoAnswer, for example, is reported even if the other two are also absent.
    missingId: {
      id = R.id.swAutoAnswer;
      Switch swAutoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (swAutoAnswer == null) {
        break missingId;
      }

      id = R.id.swAutoNext;
      Switch swAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (swAutoNext == null) {
        break missingId;
      }

      id = R.id.swAutoParser;
      Switch swAutoParser = ViewBindings.findChildViewById(rootView, id);
      if (swAutoParser == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all three switches are found, so a wrong root type fails
      // only then, with ClassCastException.
      return new ViewPwExamSettingBinding((LinearLayout) rootView, swAutoAnswer, swAutoNext,
          swAutoParser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
