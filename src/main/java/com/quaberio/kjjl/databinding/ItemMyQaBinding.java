/*
 * Binds the item_my_qa layout to fourteen typed views under a LinearLayout root: a FrameLayout, a
 * RoundImageView, two ImageViews, three LinearLayouts and seven TextViews. inflate creates the
 * layout and passes the root to bind. bind searches each id in a fixed order, stopping at the
 * first one not found and throwing with its resource name. Construction happens only after all
 * fourteen lookups succeed, so callers never see a partly filled binding.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemMyQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llZan;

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
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances exist only after bind has null-checked all fourteen views.
   */
  private ItemMyQaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAvatar,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivDel, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull LinearLayout llZan,
      @NonNull TextView tvCommentCounts, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvPraiseCounts, @NonNull TextView tvSeeCounts, @NonNull TextView tvStatus,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
    this.ivPraise = ivPraise;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llZan = llZan;
    this.tvCommentCounts = tvCommentCounts;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvPraiseCounts = tvPraiseCounts;
    this.tvSeeCounts = tvSeeCounts;
    this.tvStatus = tvStatus;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, the same view the item is displayed with.
    return rootView;
  }

  @NonNull
  public static ItemMyQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes from the XML are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind requires;
    // when parent is non-null it only provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.item_my_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups start with fl_avatar and iv_avatar. Because findViewById searches the whole subtree,
    // iv_avatar is found whether or not it sits inside fl_avatar.
    missingId: {
      id = R.id.fl_avatar;
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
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

      // The seven TextViews are checked last. For example, if tv_status is missing, the twelve
      // lookups before it succeed and tv_username is never searched.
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout, even when every child was found.
      return new ItemMyQaBinding((LinearLayout) rootView, flAvatar, ivAvatar, ivDel, ivPraise,
          llBottom, llContent, llZan, tvCommentCounts, tvContent, tvDate, tvPraiseCounts,
          tvSeeCounts, tvStatus, tvUsername);
    }
    // id still holds the view that caused the break, so the message names exactly one missing view
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
