/*
 * Binds the item_teacher layout: a LinearLayout root with a RoundImageView avatar and five
 * TextViews. Each inflate overload delegates to bind, where the six children are resolved by id in
 * declaration order. The binding is constructed only once every child is found; otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemTeacherBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvAskCounts;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  private ItemTeacherBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAvatar,
      @NonNull TextView tvAsk, @NonNull TextView tvAskCounts, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAsk = tvAsk;
    this.tvAskCounts = tvAskCounts;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root that bind needs; the optional
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // tv_ask and tv_ask_counts are separate ids, each checked on its own, so either may be the
      // one reported.
      id = R.id.tv_ask;
      TextView tvAsk = rootView.findViewById(id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_ask_counts;
      TextView tvAskCounts = rootView.findViewById(id);
      if (tvAskCounts == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemTeacherBinding((LinearLayout) rootView, ivAvatar, tvAsk, tvAskCounts,
          tvSubTitle, tvTitle, tvUsername);
    }
    // id holds whichever lookup failed first. For example, with iv_avatar and tv_ask found but
    // tv_ask_counts absent, the message names tv_ask_counts and the later three ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
