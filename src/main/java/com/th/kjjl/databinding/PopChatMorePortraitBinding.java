/*
 * Binds the pop_chat_more_portrait layout, exposing the root LinearLayout and its two required
 * child LinearLayouts, llPhoto and llSub. Both inflate overloads end in bind, which fails fast
 * with an exception naming the first missing id instead of returning a partial binding.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopChatMorePortraitBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llPhoto;

  public final LinearLayout llSub;

  private PopChatMorePortraitBinding(LinearLayout rootView,
      LinearLayout llPhoto, LinearLayout llSub) {
    this.rootView = rootView;
    this.llPhoto = llPhoto;
    this.llSub = llSub;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopChatMorePortraitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopChatMorePortraitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_chat_more_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike PopChatMoreBinding, no vLine is looked up here, so this layout needs only ll_photo and
   * ll_sub.
   */
  public static PopChatMorePortraitBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast still throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new PopChatMorePortraitBinding((LinearLayout) rootView, llPhoto, llSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
