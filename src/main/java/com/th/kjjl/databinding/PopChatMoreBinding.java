/*
 * Binds the pop_chat_more layout: the LinearLayout root, the llPhoto and llSub LinearLayouts and a
 * View named vLine. bind looks up the three ids in the order photo, sub, line, and the first one
 * absent ends the search with an exception that names it.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopChatMoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llPhoto;

  public final LinearLayout llSub;

  public final View vLine;

  private PopChatMoreBinding(LinearLayout rootView, LinearLayout llPhoto,
      LinearLayout llSub, View vLine) {
    this.rootView = rootView;
    this.llPhoto = llPhoto;
    this.llSub = llSub;
    this.vLine = vLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for callers with no parent: passes null and false, so the root gets no parent
   * layout params and is left unattached.
   */
  public static PopChatMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopChatMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With ll_photo present and ll_sub missing, id is R.id.ll_sub at the break, v_line is never
   * searched, and the exception names ll_sub.
   */
  public static PopChatMoreBinding bind(View rootView) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new PopChatMoreBinding((LinearLayout) rootView, llPhoto, llSub, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
