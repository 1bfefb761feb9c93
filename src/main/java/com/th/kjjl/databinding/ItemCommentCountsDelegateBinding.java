/*
 * Gives typed access to the views of the item_comment_counts_delegate layout, either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads pass their
 * result to bind, which looks up the required children by id in a fixed order and throws for the
 * first one it cannot find. The root LinearLayout also serves as llContent, so those two fields
 * point at the same view.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentCountsDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCommentCounts;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTop;

  private ItemCommentCountsDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCommentCounts,
      @NonNull View vBottomLine, @NonNull View vTop) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCommentCounts = tvCommentCounts;
    this.vBottomLine = vBottomLine;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentCountsDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentCountsDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_comment_counts_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentCountsDelegateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must itself be a LinearLayout; any other type throws ClassCastException here
      // rather than the missing-view exception below.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_comment_counts;
      TextView tvCommentCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCounts == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new ItemCommentCountsDelegateBinding((LinearLayout) rootView, llContent,
          tvCommentCounts, vBottomLine, vTop);
    }
    // id still holds the lookup that failed. For example, if tv_comment_counts is found but
    // v_bottom_line is not, id is R.id.v_bottom_line and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
