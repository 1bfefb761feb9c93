/*
 * Wraps the item_class_video_child2 layout, a LinearLayout root with a FlexboxLayout (flBtns), an
 * ImageView for iv_play, a ShapeLinearLayout under tv_after_work, three ShapeTextViews and two
 * plain TextViews. The usual path is inflate, which creates the tree from the resource, then bind,
 * which resolves all eight ids and passes the views to the private constructor. bind can also be
 * called on its own to wrap a tree that was inflated elsewhere.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClassVideoChild2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flBtns;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as ShapeLinearLayout even though its id starts with tv_, so it is a container and has no
   * setText. bind requires that class under tv_after_work.
   */
  @NonNull
  public final ShapeLinearLayout tvAfterWork;

  @NonNull
  public final ShapeTextView tvIsDo;

  @NonNull
  public final ShapeTextView tvPrepare;

  @NonNull
  public final ShapeTextView tvReport;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  private ItemClassVideoChild2Binding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flBtns, @NonNull ImageView ivPlay,
      @NonNull ShapeLinearLayout tvAfterWork, @NonNull ShapeTextView tvIsDo,
      @NonNull ShapeTextView tvPrepare, @NonNull ShapeTextView tvReport, @NonNull TextView tvStudy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBtns = flBtns;
    this.ivPlay = ivPlay;
    this.tvAfterWork = tvAfterWork;
    this.tvIsDo = tvIsDo;
    this.tvPrepare = tvPrepare;
    this.tvReport = tvReport;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassVideoChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassVideoChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams; attaching is done by addView, so bind
    // receives the inflated LinearLayout. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_class_video_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassVideoChild2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Ids are used exactly as the layout declares them, mixing flBtns, tvIsDo and tvReport with
      // underscore names such as tv_after_work. Renaming an id in the XML renames the R.id
      // constant these lookups compile against.
      id = R.id.flBtns;
      FlexboxLayout flBtns = ViewBindings.findChildViewById(rootView, id);
      if (flBtns == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_after_work;
      ShapeLinearLayout tvAfterWork = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterWork == null) {
        break missingId;
      }

      id = R.id.tvIsDo;
      ShapeTextView tvIsDo = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDo == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      ShapeTextView tvPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepare == null) {
        break missingId;
      }

      id = R.id.tvReport;
      ShapeTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ItemClassVideoChild2Binding((LinearLayout) rootView, flBtns, ivPlay, tvAfterWork,
          tvIsDo, tvPrepare, tvReport, tvStudy, tvTitle);
    }
    // For example, a missing tvReport produces "Missing required view with ID: " followed by
    // package:id/tvReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
