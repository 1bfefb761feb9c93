/*
 * Binds the item_ink layout to two image fields, one text field and a content field. The inflate
 * overloads create the tree and pass its root to bind. bind looks up the children by id and builds
 * the binding only when all are found. The llContent field is not a child: it is the LinearLayout
 * root itself, so llContent and getRoot refer to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ItemInkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind is the only caller, so every field here has been checked or is the root.
   */
  private ItemInkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTag, @NonNull LinearLayout llContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the item root rather than the parent. The parent, if
    // given, supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_ink, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // id holds the current lookup's id, so a break reports exactly the view that is missing.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // No lookup or null check is done for llContent because it is the root. id keeps R.id.iv_tag
      // here, but that value is never reported, since nothing breaks at this step. A root that is
      // not a LinearLayout throws ClassCastException at this cast.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llContent.
      return new ItemInkBinding((LinearLayout) rootView, ivIcon, ivTag, llContent, tvContent);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
