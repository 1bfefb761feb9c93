/*
 * Gives typed access to the view_exam_single layout: an options container, three TextViews and the
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind finds each
 * child in order and throws a NullPointerException naming the first absent ID. The root is kept
 * twice, privately for getRoot and as the public rootView, as the same object.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ViewExamSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvParentTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewExamSingleBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout rootView, @NonNull TextView tvOk, @NonNull TextView tvParentTitle,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.llOptions = llOptions;
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvParentTitle = tvParentTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewExamSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root that bind needs. attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_exam_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamSingleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // This is the only lookup before the root cast. Of the children, only a missing ll_options
      // is reported before a root that is not a LinearLayout.
      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView tvParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParentTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once for the private field behind getRoot and once for the
      // public field.
      return new ViewExamSingleBinding((LinearLayout) rootView, llOptions, rootLayout, tvOk,
          tvParentTitle, tvTitle);
    }
    // id holds the failed ID. For example, a missing tv_title leaves id as R.id.tv_title, which
    // the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
