/*
 * Binds the layout_live_chat_more layout, whose root LinearLayout also serves as the llMore field,
 * alongside four required child LinearLayouts: file, media, photo and sub. inflate creates the
 * tree and passes it to bind, which looks the four children up by id, shares the root object
 * between rootView and llMore, and throws if any child is missing.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveChatMoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same object as getRoot(), since bind takes it from the root rather than looking it
   * up.
   */
  public final LinearLayout llMore;

  public final LinearLayout llSendFile;

  public final LinearLayout llSendMedia;

  public final LinearLayout llSendPhoto;

  public final LinearLayout llSub;

  private LayoutLiveChatMoreBinding(LinearLayout rootView, LinearLayout llMore,
      LinearLayout llSendFile, LinearLayout llSendMedia,
      LinearLayout llSendPhoto, LinearLayout llSub) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.llSendFile = llSendFile;
    this.llSendMedia = llSendMedia;
    this.llSendPhoto = llSendPhoto;
    this.llSub = llSub;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutLiveChatMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLiveChatMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutLiveChatMoreBinding bind(View rootView) {
    // llMore comes from the root with no id lookup, so it can never trigger the missing-view
    // exception; a root that is not a LinearLayout throws ClassCastException here, before any
    // child is searched.
    LinearLayout llMore = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ll_send_file;
      LinearLayout llSendFile = ViewBindings.findChildViewById(rootView, id);
      if (llSendFile == null) {
        break missingId;
      }

      id = R.id.ll_send_media;
      LinearLayout llSendMedia = ViewBindings.findChildViewById(rootView, id);
      if (llSendMedia == null) {
        break missingId;
      }

      id = R.id.ll_send_photo;
      LinearLayout llSendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSendPhoto == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      return new LayoutLiveChatMoreBinding((LinearLayout) rootView, llMore, llSendFile, llSendMedia,
          llSendPhoto, llSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
