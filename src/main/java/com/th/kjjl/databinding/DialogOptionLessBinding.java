/*
 * Holds typed references to the views of the dialog_option_less layout: a FrameLayout, a close
 * image and four TextTagViews tv1 to tv4, under a LinearLayout root. inflate loads the layout and
 * hands its root to bind, which can also take a root inflated elsewhere. bind resolves six
 * children by id, and a missing one stops construction with an exception naming it. The seventh
 * field, llContent, is not looked up; it is the root itself.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.TextTagView;

public final class DialogOptionLessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Always the same object as rootView, because bind fills it from the root rather than from a
   * child lookup, so getRoot() and llContent refer to one view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextTagView tv1;

  @NonNull
  public final TextTagView tv2;

  @NonNull
  public final TextTagView tv3;

  @NonNull
  public final TextTagView tv4;

  private DialogOptionLessBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull TextTagView tv1,
      @NonNull TextTagView tv2, @NonNull TextTagView tv3, @NonNull TextTagView tv4) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionLessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so the returned view is the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_option_less, parent, false);
    // A true flag requires a non-null parent, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionLessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast runs before tv_1 is looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when a later TextTagView is missing. At this point id still holds
      // the iv_close id.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_1;
      TextTagView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextTagView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextTagView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextTagView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded. llContent and the first argument are the same
      // root view.
      return new DialogOptionLessBinding((LinearLayout) rootView, flContent, ivClose, llContent,
          tv1, tv2, tv3, tv4);
    }
    // Names the id of the lookup that broke out, for example tv_3 when tv1 and tv2 were found but
    // tv3 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
