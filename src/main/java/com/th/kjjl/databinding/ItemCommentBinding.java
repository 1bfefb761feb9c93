/*
 * Wraps the item_comment layout, a LinearLayout root with twelve required children. These include
 * a FrameLayout under fl_more, a RoundImageView for the avatar, three LinearLayouts, five
 * TextViews and a plain View for v_line. inflate builds the tree and hands it to bind, which walks
 * the ids in a fixed order and leaves the labelled block at the first miss. Only the full set
 * reaches the private constructor, and the binding keeps no state beyond these final view
 * references.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout; a different container class under fl_more would make bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * tv_date and tv_date_bottom are separate ids looked up independently, so the layout must
   * contain both, each under its own id.
   */
  @NonNull
  public final TextView tvDateBottom;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanCounts;

  @NonNull
  public final View vLine;

  /**
   * Private and reached only from bind, which has confirmed that every argument is non-null.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMore,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivZan, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llZan, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvDateBottom, @NonNull TextView tvUsername,
      @NonNull TextView tvZanCounts, @NonNull View vLine) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater creates no LayoutParams for the root; its layout_
    // attributes wait for whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater set the root's LayoutParams for that parent
    // while still returning the root; attaching then happens through addView. If attachToParent is
    // true and parent is null, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_bottom;
      TextView tvDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBottom == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_zan_counts;
      TextView tvZanCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvZanCounts == null) {
        break missingId;
      }

      // Typed as plain View, so v_line matches whatever class the layout uses there.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires a LinearLayout root.
      return new ItemCommentBinding((LinearLayout) rootView, flMore, ivAvatar, ivZan, llBottom,
          llContent, llZan, tvContent, tvDate, tvDateBottom, tvUsername, tvZanCounts, vLine);
    }
    // id holds the id that failed. If ll_zan is missing, the message ends with package:id/ll_zan,
    // and later views such as tv_content are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
