/*
 * Gives typed access to the views of one circle-post row, including a nested RecyclerView for
 * pictures and a plain divider View. An inflate overload loads item_circle_trends and passes the
 * root to bind. bind resolves seventeen children by ID in a fixed order and passes them to the
 * private constructor. The first ID that cannot be found ends bind with a NullPointerException
 * carrying that ID's resource name, so a returned binding has no missing fields.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemCircleTrendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Found by ID like the other children, unlike the chat row binding, where llContent is the root
   * itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llJubao;

  @NonNull
  public final LinearLayout llZan;

  /**
   * Only located here; this binding does not set an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRecyclerViewPic;

  @NonNull
  public final TextView tvCommentCounts;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPraiseCounts;

  @NonNull
  public final TextView tvSeeCounts;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries the v_line ID.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that bind, after all seventeen lookups succeed, is the only way to build an
   * instance.
   */
  private ItemCircleTrendsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivMore, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llJubao, @NonNull LinearLayout llZan,
      @NonNull RecyclerView mRecyclerViewPic, @NonNull TextView tvCommentCounts,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvPraiseCounts,
      @NonNull TextView tvSeeCounts, @NonNull TextView tvType, @NonNull TextView tvUsername,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivPraise = ivPraise;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llJubao = llJubao;
    this.llZan = llZan;
    this.mRecyclerViewPic = mRecyclerViewPic;
    this.tvCommentCounts = tvCommentCounts;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvPraiseCounts = tvPraiseCounts;
    this.tvSeeCounts = tvSeeCounts;
    this.tvType = tvType;
    this.tvUsername = tvUsername;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only shapes the layout params, and the
    // explicit addView below attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_circle_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTrendsBinding bind(@NonNull View rootView) {
    // Set before every search, so after a break it still identifies the view that was missing.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping the return and reaching
    // the exception below.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_jubao;
      LinearLayout llJubao = rootView.findViewById(id);
      if (llJubao == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      // This ID's name matches the field name exactly, unlike the snake_case IDs around it.
      id = R.id.mRecyclerViewPic;
      RecyclerView mRecyclerViewPic = rootView.findViewById(id);
      if (mRecyclerViewPic == null) {
        break missingId;
      }

      id = R.id.tv_comment_counts;
      TextView tvCommentCounts = rootView.findViewById(id);
      if (tvCommentCounts == null) {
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

      id = R.id.tv_praise_counts;
      TextView tvPraiseCounts = rootView.findViewById(id);
      if (tvPraiseCounts == null) {
        break missingId;
      }

      id = R.id.tv_see_counts;
      TextView tvSeeCounts = rootView.findViewById(id);
      if (tvSeeCounts == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters; several are TextViews or
      // LinearLayouts, so a swap would compile yet wire the wrong view.
      return new ItemCircleTrendsBinding((LinearLayout) rootView, ivAvatar, ivMore, ivPraise,
          llBottom, llComment, llContent, llJubao, llZan, mRecyclerViewPic, tvCommentCounts,
          tvContent, tvDate, tvPraiseCounts, tvSeeCounts, tvType, tvUsername, vLine);
    }
    // Example: if ll_zan is missing, id equals R.id.ll_zan at this point and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
