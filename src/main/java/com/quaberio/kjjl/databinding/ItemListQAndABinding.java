/*
 * Binds the item_list_q_and_a layout to nine typed views: an avatar image, three nested
 * LinearLayouts and five TextViews. Either inflate overload produces the root and hands it to
 * bind. bind searches for each view by id in a fixed order, then either builds the binding or
 * throws naming the first id not found. Fields are final and set once, so a binding stays tied to
 * the view tree it was built from.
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

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ItemListQAndABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvSeeCounts;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanCounts;

  /**
   * Private, because bind is the single path that creates instances after every argument has been
   * null-checked.
   */
  private ItemListQAndABinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llAnswer, @NonNull LinearLayout llQa, @NonNull LinearLayout llTop,
      @NonNull TextView tvAnswer, @NonNull TextView tvAsk, @NonNull TextView tvSeeCounts,
      @NonNull TextView tvUsername, @NonNull TextView tvZanCounts) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAnswer = llAnswer;
    this.llQa = llQa;
    this.llTop = llTop;
    this.tvAnswer = tvAnswer;
    this.tvAsk = tvAsk;
    this.tvSeeCounts = tvSeeCounts;
    this.tvUsername = tvUsername;
    this.tvZanCounts = tvZanCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQAndABinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root then gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListQAndABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated layout root, not parent, goes to bind;
    // attaching is a separate addView below.
    View root = inflater.inflate(R.layout.item_list_q_and_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListQAndABinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // findViewById on the root also searches nested children, so llAnswer, llQa and llTop can sit
    // at any depth. The first null ends the block with id on that view.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = rootView.findViewById(id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_qa;
      LinearLayout llQa = rootView.findViewById(id);
      if (llQa == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = rootView.findViewById(id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_see_counts;
      TextView tvSeeCounts = rootView.findViewById(id);
      if (tvSeeCounts == null) {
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

      // Passes ten arguments in constructor order. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemListQAndABinding((LinearLayout) rootView, ivAvatar, llAnswer, llQa, llTop,
          tvAnswer, tvAsk, tvSeeCounts, tvUsername, tvZanCounts);
    }
    // For example, if tv_zan_counts alone is missing, all eight earlier lookups pass and the
    // message ends with the resource name of tv_zan_counts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
