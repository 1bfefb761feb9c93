/*
 * Binds the title bar. inflate builds R.layout.view_title_bar, and bind finds the back frame, back
 * icon, two right icons, right text, title text and line view, then builds the holder. Two fields
 * refer to the root: the private rootView_, returned by getRoot(), and the public rootView, which
 * bind fills with the same LinearLayout. Lookups stop at the first missing ID and throw a
 * NullPointerException naming it.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ViewTitleBarBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root distinct from the public rootView field;
   * getRoot() returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight1;

  @NonNull
  public final AppCompatImageView ivRight2;

  /**
   * bind sets this to the same LinearLayout as rootView_, so both fields always refer to one
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final View vLine;

  private ViewTitleBarBinding(@NonNull LinearLayout rootView_, @NonNull FrameLayout flBack,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRight1,
      @NonNull AppCompatImageView ivRight2, @NonNull LinearLayout rootView,
      @NonNull TextView tvRight, @NonNull TextView tvTitleContent, @NonNull View vLine) {
    this.rootView_ = rootView_;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.rootView = rootView;
    this.tvRight = tvRight;
    this.tvTitleContent = tvTitleContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the title bar's root; addView then attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    // Jumps out with the ID of the first required view that is missing.
    int id;
    // Checks run fl_back, iv_back, iv_right1, iv_right2, tv_right, tv_title_content, v_line. For
    // example, if iv_right2 and v_line are both missing, only iv_right2 is reported.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      AppCompatImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      AppCompatImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      // The cast comes after the four icon checks and before the text checks. A root that is not a
      // LinearLayout throws ClassCastException here, unless an earlier ID was already missing, in
      // which case the NullPointerException is thrown first.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast root goes into the rootView_ parameter and the local rootView_ goes into the
      // public rootView parameter. Both are the same object, so getRoot() and the rootView field
      // match.
      return new ViewTitleBarBinding((LinearLayout) rootView, flBack, ivBack, ivRight1, ivRight2,
          rootView_, tvRight, tvTitleContent, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
