/*
 * Binds view_title_bar, a LinearLayout root with a FrameLayout, three AppCompatImageViews, two
 * TextViews and a plain View. bind looks up seven ids in a fixed order, stops at the first one not
 * found and names it in the exception. Once all are found it builds the holder and passes the root
 * twice: as the getRoot value and as the public rootView field.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTitleBarBinding implements ViewBinding {
  /**
   * Separate from the public rootView field below, but bind gives both the same LinearLayout, so
   * getRoot() and rootView refer to one object.
   */
  private final LinearLayout rootView_;

  public final FrameLayout flBack;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivRight1;

  public final AppCompatImageView ivRight2;

  /**
   * Not looked up by id. bind fills it with the root itself, cast to LinearLayout.
   */
  public final LinearLayout rootView;

  public final TextView tvRight;

  public final TextView tvTitleContent;

  public final View vLine;

  /**
   * The parameters follow the field order, and the root is passed twice: first as rootView_, then
   * as rootView.
   */
  private ViewTitleBarBinding(LinearLayout rootView_, FrameLayout flBack,
      AppCompatImageView ivBack, AppCompatImageView ivRight1,
      AppCompatImageView ivRight2, LinearLayout rootView,
      TextView tvRight, TextView tvTitleContent, View vLine) {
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
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static ViewTitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies the root's layout params. The addView below attaches the root
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTitleBarBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = (FrameLayout) rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      AppCompatImageView ivRight1 = (AppCompatImageView) rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      AppCompatImageView ivRight2 = (AppCompatImageView) rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a LinearLayout throws
      // ClassCastException before tv_right, tv_title_content and v_line are checked. A missing id
      // among the first four is still reported first.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = (TextView) rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Left as a plain View with no cast, so only its absence can stop bind at this step.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewTitleBarBinding((LinearLayout) rootView, flBack, ivBack, ivRight1, ivRight2,
          rootView0, tvRight, tvTitleContent, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
