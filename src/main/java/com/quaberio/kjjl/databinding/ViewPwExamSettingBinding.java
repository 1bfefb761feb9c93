/*
 * Binds the view_pw_exam_setting layout, exposing three Switch widgets from a LinearLayout root.
 * inflate inflates detached, attaches on request and delegates to bind, which requires
 * swAutoAnswer, swAutoNext and swAutoParser in that order. The root is kept only in the private
 * rootView field, with no public duplicate.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ViewPwExamSettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Switch swAutoAnswer;

  public final Switch swAutoNext;

  public final Switch swAutoParser;

  private ViewPwExamSettingBinding(LinearLayout rootView, Switch swAutoAnswer,
      Switch swAutoNext, Switch swAutoParser) {
    this.rootView = rootView;
    this.swAutoAnswer = swAutoAnswer;
    this.swAutoNext = swAutoNext;
    this.swAutoParser = swAutoParser;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewPwExamSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPwExamSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pw_exam_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPwExamSettingBinding bind(View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.swAutoAnswer;
      // Any view under this id that is not an android.widget.Switch makes the cast throw
      // ClassCastException.
      Switch swAutoAnswer = (Switch) rootView.findViewById(id);
      if (swAutoAnswer == null) {
        break missingId;
      }

      id = R.id.swAutoNext;
      Switch swAutoNext = (Switch) rootView.findViewById(id);
      if (swAutoNext == null) {
        break missingId;
      }

      id = R.id.swAutoParser;
      Switch swAutoParser = (Switch) rootView.findViewById(id);
      if (swAutoParser == null) {
        break missingId;
      }

      // The root is cast only here, after all three switches are found, so a wrong root type
      // surfaces last, as ClassCastException.
      return new ViewPwExamSettingBinding((LinearLayout) rootView, swAutoAnswer, swAutoNext,
          swAutoParser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
