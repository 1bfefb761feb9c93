/*
 * Holds typed references to the child views of the item_comment layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and hand
 * its root to bind. bind finds the twelve required children and passes them, with the root, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Once built,
 * the object's references never change.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemCommentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flMore;

  public final RoundImageView ivAvatar;

  public final ImageView ivZan;

  public final LinearLayout llBottom;

  public final LinearLayout llContent;

  public final LinearLayout llZan;

  public final TextView tvContent;

  public final TextView tvDate;

  public final TextView tvDateBottom;

  public final TextView tvUsername;

  public final TextView tvZanCounts;

  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCommentBinding(LinearLayout rootView, FrameLayout flMore,
      RoundImageView ivAvatar, ImageView ivZan, LinearLayout llBottom,
      LinearLayout llContent, LinearLayout llZan, TextView tvContent,
      TextView tvDate, TextView tvDateBottom, TextView tvUsername,
      TextView tvZanCounts, View vLine) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.ivAvatar = ivAvatar;
    this.ivZan = ivZan;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llZan = llZan;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDateBottom = tvDateBottom;
    this.tvUsername = tvUsername;
    this.tvZanCounts = tvZanCounts;
    this.vLine = vLine;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use the root without
   * casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached for the caller to place.
   */
  public static ItemCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is always false here, so the inflater can derive
    // the root's layout parameters from it. Attaching is done by the addView below instead. When
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommentBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // below, and id always holds the ID that just failed. For example, if tv_date is absent, the
    // seven earlier lookups succeed, id is left at R.id.tv_date, and the message names that view.
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_bottom;
      TextView tvDateBottom = rootView.findViewById(id);
      if (tvDateBottom == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_zan_counts;
      TextView tvZanCounts = rootView.findViewById(id);
      if (tvZanCounts == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a tree whose root is another type fails with a
      // ClassCastException even when all children are present.
      return new ItemCommentBinding((LinearLayout) rootView, flMore, ivAvatar, ivZan, llBottom,
          llContent, llZan, tvContent, tvDate, tvDateBottom, tvUsername, tvZanCounts, vLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
