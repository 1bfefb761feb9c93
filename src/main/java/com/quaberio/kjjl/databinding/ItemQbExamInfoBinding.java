/*
 * Gives typed access to the item_qb_exam_info layout, a LinearLayout root containing an info
 * TextView and a title TextView. The inflate overloads create the view and pass its root to bind.
 * bind exposes the root a second time as flContent and resolves the two TextViews by id, throwing
 * NullPointerException with the id's name if either is absent.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ItemQbExamInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child, so changes through either field affect the
   * whole item.
   */
  public final LinearLayout flContent;

  public final TextView tvInfo;

  public final TextView tvTitle;

  private ItemQbExamInfoBinding(LinearLayout rootView,
      LinearLayout flContent, TextView tvInfo, TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemQbExamInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQbExamInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than the inflater, so the item root is returned, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qb_exam_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQbExamInfoBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Taken from the root itself, so it cannot be missing; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout flContent = (LinearLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemQbExamInfoBinding((LinearLayout) rootView, flContent, tvInfo, tvTitle);
    }
    // Only tv_info or tv_title can be named here, and tv_info is reported if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
