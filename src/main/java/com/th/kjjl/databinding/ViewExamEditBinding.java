/*
 * Binds the view_exam_edit layout, whose LinearLayout root holds an EditText and a TextView, to
 * typed fields. Inflation through either inflate overload ends in bind, which checks the children
 * one by one and throws a NullPointerException naming the first missing ID. The root is exposed
 * twice: through getRoot and as the public rootView field.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewExamEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText etContent;

  /**
   * Holds the same object that getRoot returns, because bind passes the root into both constructor
   * slots.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  private ViewExamEditBinding(@NonNull LinearLayout rootView_, @NonNull EditText etContent,
      @NonNull LinearLayout rootView, @NonNull TextView tvNum) {
    this.rootView_ = rootView_;
    this.etContent = etContent;
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewExamEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_exam_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamEditBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root itself needs no lookup and is cast directly. The cast fails with a
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ViewExamEditBinding((LinearLayout) rootView, etContent, rootView_, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
