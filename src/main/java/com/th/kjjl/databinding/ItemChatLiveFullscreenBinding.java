/*
 * Binds the item_chat_live_fullscreen layout, a LinearLayout holding one ImageView and one
 * TextView, by inflating it and then looking up both children in bind. The binding is returned
 * only when both are present. Otherwise bind throws a NullPointerException naming the first
 * missing id, checked in the order iv_msg then tv_msg.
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

import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatLiveFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvMsg;

  private ItemChatLiveFullscreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLiveFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLiveFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the LinearLayout root that bind needs,
    // then attaches by hand when asked.
    View root = inflater.inflate(R.layout.item_chat_live_fullscreen, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLiveFullscreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ItemChatLiveFullscreenBinding((LinearLayout) rootView, ivMsg, tvMsg);
    }
    // If both children are missing, the message names iv_msg, because that lookup runs first and
    // breaks out before tv_msg is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
