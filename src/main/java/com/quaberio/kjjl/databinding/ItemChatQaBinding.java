/*
 * Gives typed, direct access to the views of one chat row so callers can use them without repeated
 * lookups. It keeps the root plus nineteen public view fields. Either inflate overload loads the
 * item_chat_qa layout and hands the new root to bind. bind resolves the children in a fixed order
 * and builds the instance through the private constructor. If a required view is absent, bind
 * throws a NullPointerException naming the first missing ID, so no binding exists with a missing
 * view; llContent is the root itself rather than a separate child.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.bubbleview.BubbleImageView;
import com.quaberio.kjjl.widget.bubbleview.BubbleTextView;

public final class ItemChatQaBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind stores the same object in llContent as
   * well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeadLeft;

  @NonNull
  public final FrameLayout flHeadRight;

  @NonNull
  public final ImageView headLeft;

  @NonNull
  public final ImageView headRight;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final com.quaberio.kjjl.widget.bubbleview.BubbleImageView ivMessageLeft;

  @NonNull
  public final com.quaberio.kjjl.widget.bubbleview.BubbleImageView ivMessageRight;

  /**
   * Same object as rootView: bind fills this field by casting the root instead of searching for a
   * child ID, so changes made through it affect the whole row.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final com.quaberio.kjjl.widget.bubbleview.BubbleTextView tvMessageLeft;

  @NonNull
  public final com.quaberio.kjjl.widget.bubbleview.BubbleTextView tvMessageRight;

  @NonNull
  public final TextView tvMessageRightStatus;

  @NonNull
  public final TextView tvSys;

  /**
   * Private, so the only way to get an instance is bind, which has already confirmed that every
   * argument was found.
   */
  private ItemChatQaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeadLeft,
      @NonNull FrameLayout flHeadRight, @NonNull ImageView headLeft,
      @NonNull ImageView headRight, @NonNull ImageView ivAvatar,
      @NonNull com.quaberio.kjjl.widget.bubbleview.BubbleImageView ivMessageLeft,
      @NonNull com.quaberio.kjjl.widget.bubbleview.BubbleImageView ivMessageRight,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llQuestion,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvAsk, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull com.quaberio.kjjl.widget.bubbleview.BubbleTextView tvMessageLeft,
      @NonNull com.quaberio.kjjl.widget.bubbleview.BubbleTextView tvMessageRight,
      @NonNull TextView tvMessageRightStatus, @NonNull TextView tvSys) {
    this.rootView = rootView;
    this.flHeadLeft = flHeadLeft;
    this.flHeadRight = flHeadRight;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivAvatar = ivAvatar;
    this.ivMessageLeft = ivMessageLeft;
    this.ivMessageRight = ivMessageRight;
    this.llContent = llContent;
    this.llQuestion = llQuestion;
    this.rlContent = rlContent;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvAsk = tvAsk;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMessageLeft = tvMessageLeft;
    this.tvMessageRight = tvMessageRight;
    this.tvMessageRightStatus = tvMessageRightStatus;
    this.tvSys = tvSys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so a given parent only supplies layout
    // params here. The explicit addView below does the attaching, and bind receives the root in
    // both cases.
    View root = inflater.inflate(R.layout.item_chat_qa, parent, false);
    if (attachToParent) {
      // Dereferences parent directly, so a caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView with findViewById, which also matches rootView
   * itself, and returns a fully populated binding. rootView must be a LinearLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static ItemChatQaBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the exception after it.
    missingId: {
      id = R.id.fl_head_left;
      FrameLayout flHeadLeft = rootView.findViewById(id);
      if (flHeadLeft == null) {
        break missingId;
      }

      id = R.id.fl_head_right;
      FrameLayout flHeadRight = rootView.findViewById(id);
      if (flHeadRight == null) {
        break missingId;
      }

      id = R.id.head_left;
      ImageView headLeft = rootView.findViewById(id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      ImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message_left;
      com.quaberio.kjjl.widget.bubbleview.BubbleImageView ivMessageLeft = rootView.findViewById(id);
      if (ivMessageLeft == null) {
        break missingId;
      }

      id = R.id.iv_message_right;
      com.quaberio.kjjl.widget.bubbleview.BubbleImageView ivMessageRight = rootView.findViewById(id);
      if (ivMessageRight == null) {
        break missingId;
      }

      // No ID search for this field: the root stands in for llContent, so this step cannot break
      // out of the block.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_question;
      LinearLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = rootView.findViewById(id);
      if (tvAsk == null) {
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

      id = R.id.tv_message_left;
      com.quaberio.kjjl.widget.bubbleview.BubbleTextView tvMessageLeft = rootView.findViewById(id);
      if (tvMessageLeft == null) {
        break missingId;
      }

      id = R.id.tv_message_right;
      com.quaberio.kjjl.widget.bubbleview.BubbleTextView tvMessageRight = rootView.findViewById(id);
      if (tvMessageRight == null) {
        break missingId;
      }

      id = R.id.tv_message_right_status;
      TextView tvMessageRightStatus = rootView.findViewById(id);
      if (tvMessageRightStatus == null) {
        break missingId;
      }

      id = R.id.tv_sys;
      TextView tvSys = rootView.findViewById(id);
      if (tvSys == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the arguments must stay in the
      // constructor's parameter order because several share a type and would not be caught if
      // swapped.
      return new ItemChatQaBinding((LinearLayout) rootView, flHeadLeft, flHeadRight, headLeft,
          headRight, ivAvatar, ivMessageLeft, ivMessageRight, llContent, llQuestion, rlContent,
          rlLeft, rlRight, tvAsk, tvContent, tvDate, tvMessageLeft, tvMessageRight,
          tvMessageRightStatus, tvSys);
    }
    // Turns the numeric ID into its full resource name for a readable message. For example, if
    // tv_date is absent, id still equals R.id.tv_date when the block is left, and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull contract on bind holds for every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
