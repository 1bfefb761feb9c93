/*
 * Holds typed references to the views of the dialog_combo_course layout under a LinearLayout root:
 * a close image, a RoundImageView cover, two TagsView groups and five TextViews. The two inflate
 * methods load the layout and pass its root to bind. bind is also the entry point for a root that
 * was inflated elsewhere. bind checks the nine children in declaration order, and the first one
 * missing aborts construction with an exception naming its id. As a result, every binding that
 * exists has all its fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TagsView;

public final class DialogComboCourseBinding implements ViewBinding {
  /**
   * The same object getRoot returns. bind reaches it by casting the View it receives, which
   * happens only after all nine child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TagsView tagsViewSubject;

  @NonNull
  public final TagsView tagsViewType;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private DialogComboCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivCover, @NonNull TagsView tagsViewSubject,
      @NonNull TagsView tagsViewType, @NonNull TextView tvOk, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tagsViewSubject = tagsViewSubject;
    this.tagsViewType = tagsViewType;
    this.tvOk = tvOk;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComboCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComboCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false so the inflater returns
    // the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.dialog_combo_course, parent, false);
    // When this is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComboCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labelled block: every failed lookup breaks out past the return, so the only ways out are a
    // complete binding or the throw after the block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // Typed as RoundImageView, so the view with this id in the layout must be that class or a
      // subclass, or the assignment fails with a ClassCastException.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tagsViewSubject;
      TagsView tagsViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewSubject == null) {
        break missingId;
      }

      id = R.id.tagsViewType;
      TagsView tagsViewType = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewType == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Constructed only here, after all nine lookups have returned non-null views, which is what
      // keeps the NonNull annotations on the fields true.
      return new DialogComboCourseBinding((LinearLayout) rootView, ivClose, ivCover, tagsViewSubject,
          tagsViewType, tvOk, tvOldPrice, tvPrice, tvTitle, tvType);
    }
    // Uses the last id tried, so if tagsViewType is the first view absent, the message names the
    // tagsViewType id and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
