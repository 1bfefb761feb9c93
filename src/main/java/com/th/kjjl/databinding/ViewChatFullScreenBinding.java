/*
 * Binds the view_chat_full_screen layout, rooted at a RelativeLayout, to typed fields for twelve
 * child views, among them a ChatDialogView, an EditText, a RecyclerView and several ImageViews.
 * Both inflate overloads feed the new root into bind. bind checks each id in turn and either
 * builds the binding or throws, naming the first absent view. Because every field is final and set
 * only in the private constructor, a returned binding guarantees that all listed views were found.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.ui.video.view.ChatDialogView;

public final class ViewChatFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the ChatDialogView itself is looked up here; none of its inner views get fields in this
   * binding.
   */
  @NonNull
  public final ChatDialogView chatDialogView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTan;

  @NonNull
  public final ImageView ivWindcar;

  @NonNull
  public final LinearLayout llChatBottom;

  /**
   * Typed as ShapeLinearLayout, so the view at ll_comment must be that class or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final ShapeTextView tvSend;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ViewChatFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatDialogView chatDialogView, @NonNull EditText etContent,
      @NonNull ImageView ivCart, @NonNull ImageView ivComment, @NonNull ImageView ivMore,
      @NonNull ImageView ivTan, @NonNull ImageView ivWindcar, @NonNull LinearLayout llChatBottom,
      @NonNull ShapeLinearLayout llComment, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlChat, @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.chatDialogView = chatDialogView;
    this.etContent = etContent;
    this.ivCart = ivCart;
    this.ivComment = ivComment;
    this.ivMore = ivMore;
    this.ivTan = ivTan;
    this.ivWindcar = ivWindcar;
    this.llChatBottom = llChatBottom;
    this.llComment = llComment;
    this.recyclerView = recyclerView;
    this.rlChat = rlChat;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout parameters; with attachToRoot false, the returned view is
    // the layout root and not parent.
    View root = inflater.inflate(R.layout.view_chat_full_screen, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatFullScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break jumps past the return to the throw below; id then still holds the id that was not
    // found.
    missingId: {
      // The order of these checks decides which id is reported when more than one view is missing:
      // chatDialogView is checked first, tvSend last.
      id = R.id.chatDialogView;
      ChatDialogView chatDialogView = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_tan;
      ImageView ivTan = ViewBindings.findChildViewById(rootView, id);
      if (ivTan == null) {
        break missingId;
      }

      id = R.id.iv_windcar;
      ImageView ivWindcar = ViewBindings.findChildViewById(rootView, id);
      if (ivWindcar == null) {
        break missingId;
      }

      id = R.id.ll_chat_bottom;
      LinearLayout llChatBottom = ViewBindings.findChildViewById(rootView, id);
      if (llChatBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      ShapeLinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other class throws ClassCastException here, even
      // with all twelve children present.
      return new ViewChatFullScreenBinding((RelativeLayout) rootView, chatDialogView, etContent,
          ivCart, ivComment, ivMore, ivTan, ivWindcar, llChatBottom, llComment, recyclerView,
          rlChat, tvSend);
    }
    // The message carries the resource name, such as com.th.kjjl:id/tvSend, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
