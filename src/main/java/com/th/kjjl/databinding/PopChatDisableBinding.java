/*
 * Binds the pop_chat_disable layout, exposing its LinearLayout root, two LinearLayouts named
 * llDisable and llReply, and a plain View named vLine. inflate produces the tree and bind resolves
 * the three ids in order, returning a complete binding or throwing on the first id not found.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopChatDisableBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llDisable;

  public final LinearLayout llReply;

  public final View vLine;

  private PopChatDisableBinding(LinearLayout rootView, LinearLayout llDisable,
      LinearLayout llReply, View vLine) {
    this.rootView = rootView;
    this.llDisable = llDisable;
    this.llReply = llReply;
    this.vLine = vLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopChatDisableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopChatDisableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached by this call; attachToParent decides on the next line
    // whether parent receives it.
    View root = inflater.inflate(R.layout.pop_chat_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root obtained elsewhere, as long as it is a LinearLayout holding all three
   * ids.
   */
  public static PopChatDisableBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_disable;
      LinearLayout llDisable = ViewBindings.findChildViewById(rootView, id);
      if (llDisable == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as plain View, so a view of any class with this id satisfies the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new PopChatDisableBinding((LinearLayout) rootView, llDisable, llReply, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
