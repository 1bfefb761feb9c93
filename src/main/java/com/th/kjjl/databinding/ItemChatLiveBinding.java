/*
 * Binds the item_chat_live layout, a chat row whose fields mostly come in Left and Right pairs
 * plus the unpaired tvDate, tvSys and tvMessageRightStatus. inflate builds the tree; bind then
 * looks up twenty-six children by id in a fixed order and passes them, with the root, to the
 * private constructor. llContent is not looked up: it is the root LinearLayout itself. Every child
 * is required, so the first absent id stops bind with a NullPointerException. A layout that drops
 * one side's views therefore cannot be bound by this class.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.ui.video.view.ChatCourseView;
import com.th.kjjl.ui.video.view.ChatLiveSubView;
import com.th.kjjl.widget.RoundImageView;
import com.th.kjjl.widget.RoundImageView2;
import com.quaberio.kjjl.widget.bubbleview.BubbleImageView;
import com.quaberio.kjjl.widget.bubbleview.BubbleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatLiveBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot and also held as llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeadLeft;

  @NonNull
  public final FrameLayout flHeadRight;

  /**
   * The head views are RoundImageView while the poster views are RoundImageView2. The two classes
   * are distinct, so the layout must use the matching one under each id or the cast in bind fails.
   */
  @NonNull
  public final RoundImageView headLeft;

  @NonNull
  public final RoundImageView headRight;

  /**
   * Each side has both an image bubble and a text bubble. The binding exposes both and sets no
   * visibility itself, so showing one and hiding the other is up to the code that uses this
   * binding.
   */
  @NonNull
  public final BubbleImageView ivMessageLeft;

  @NonNull
  public final BubbleImageView ivMessageRight;

  @NonNull
  public final RoundImageView2 ivPosterLeft;

  @NonNull
  public final RoundImageView2 ivPosterRight;

  /**
   * Same object as rootView, exposed as a public field in addition to getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUserLeft;

  @NonNull
  public final LinearLayout llUsernameRight;

  /**
   * These fields and the ChatLiveSubView pair are app view classes. bind casts to them directly,
   * so each id must map to exactly that class (or a subclass) in the layout.
   */
  @NonNull
  public final ChatCourseView mChatCourseViewLeft;

  @NonNull
  public final ChatCourseView mChatCourseViewRight;

  @NonNull
  public final ChatLiveSubView mChatLiveSubViewLeft;

  @NonNull
  public final ChatLiveSubView mChatLiveSubViewRight;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvDate;

  /**
   * ShapeTextView fields are cast from the lookup like the others; a plain TextView under
   * tv_label_left or tv_label_right would throw ClassCastException in bind.
   */
  @NonNull
  public final ShapeTextView tvLabelLeft;

  @NonNull
  public final ShapeTextView tvLabelRight;

  @NonNull
  public final BubbleTextView tvMessageLeft;

  @NonNull
  public final BubbleTextView tvMessageRight;

  /**
   * Only the right side has a status view; there is no left counterpart, so code treating the
   * sides symmetrically must skip it on the left.
   */
  @NonNull
  public final TextView tvMessageRightStatus;

  /**
   * tvSys and tvDate have no Left or Right twin; both must still exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final TextView tvSys;

  @NonNull
  public final TextView tvUsernameLeft;

  @NonNull
  public final TextView tvUsernameRight;

  /**
   * Private, so instances come only from bind, directly or through inflate. Many parameters share
   * a type, so swapping two same-typed arguments in the call from bind would still compile but
   * silently cross the fields.
   */
  private ItemChatLiveBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeadLeft,
      @NonNull FrameLayout flHeadRight, @NonNull RoundImageView headLeft,
      @NonNull RoundImageView headRight, @NonNull BubbleImageView ivMessageLeft,
      @NonNull BubbleImageView ivMessageRight, @NonNull RoundImageView2 ivPosterLeft,
      @NonNull RoundImageView2 ivPosterRight, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llUserLeft, @NonNull LinearLayout llUsernameRight,
      @NonNull ChatCourseView mChatCourseViewLeft, @NonNull ChatCourseView mChatCourseViewRight,
      @NonNull ChatLiveSubView mChatLiveSubViewLeft,
      @NonNull ChatLiveSubView mChatLiveSubViewRight, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvLabelLeft, @NonNull ShapeTextView tvLabelRight,
      @NonNull BubbleTextView tvMessageLeft, @NonNull BubbleTextView tvMessageRight,
      @NonNull TextView tvMessageRightStatus, @NonNull TextView tvSys,
      @NonNull TextView tvUsernameLeft, @NonNull TextView tvUsernameRight) {
    this.rootView = rootView;
    this.flHeadLeft = flHeadLeft;
    this.flHeadRight = flHeadRight;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivMessageLeft = ivMessageLeft;
    this.ivMessageRight = ivMessageRight;
    this.ivPosterLeft = ivPosterLeft;
    this.ivPosterRight = ivPosterRight;
    this.llContent = llContent;
    this.llUserLeft = llUserLeft;
    this.llUsernameRight = llUsernameRight;
    this.mChatCourseViewLeft = mChatCourseViewLeft;
    this.mChatCourseViewRight = mChatCourseViewRight;
    this.mChatLiveSubViewLeft = mChatLiveSubViewLeft;
    this.mChatLiveSubViewRight = mChatLiveSubViewRight;
    this.rlContent = rlContent;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvDate = tvDate;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
    this.tvMessageLeft = tvMessageLeft;
    this.tvMessageRight = tvMessageRight;
    this.tvMessageRightStatus = tvMessageRightStatus;
    this.tvSys = tvSys;
    this.tvUsernameLeft = tvUsernameLeft;
    this.tvUsernameRight = tvUsernameRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the row's own root, which bind casts to
    // LinearLayout; with true it would be the parent.
    View root = inflater.inflate(R.layout.item_chat_live, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLiveBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Each step stores its id before searching, so after a break id names the first missing child;
    // any later children are not checked.
    missingId: {
      id = R.id.fl_head_left;
      FrameLayout flHeadLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHeadLeft == null) {
        break missingId;
      }

      id = R.id.fl_head_right;
      FrameLayout flHeadRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHeadRight == null) {
        break missingId;
      }

      id = R.id.head_left;
      RoundImageView headLeft = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      RoundImageView headRight = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_message_left;
      BubbleImageView ivMessageLeft = (BubbleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessageLeft == null) {
        break missingId;
      }

      id = R.id.iv_message_right;
      BubbleImageView ivMessageRight = (BubbleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRight == null) {
        break missingId;
      }

      id = R.id.iv_poster_left;
      RoundImageView2 ivPosterLeft = (RoundImageView2) ViewBindings.findChildViewById(rootView, id);
      if (ivPosterLeft == null) {
        break missingId;
      }

      id = R.id.iv_poster_right;
      RoundImageView2 ivPosterRight = (RoundImageView2) ViewBindings.findChildViewById(rootView, id);
      if (ivPosterRight == null) {
        break missingId;
      }

      // The root serves as llContent, so it is cast rather than looked up, and this step cannot
      // break out of the block.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_user_left;
      LinearLayout llUserLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserLeft == null) {
        break missingId;
      }

      id = R.id.ll_username_right;
      LinearLayout llUsernameRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUsernameRight == null) {
        break missingId;
      }

      // The same id-then-lookup-then-check pattern repeats for every remaining child, so a cast
      // mismatch throws ClassCastException here, while a missing view leads to the
      // NullPointerException below.
      id = R.id.mChatCourseViewLeft;
      ChatCourseView mChatCourseViewLeft = (ChatCourseView) ViewBindings.findChildViewById(rootView, id);
      if (mChatCourseViewLeft == null) {
        break missingId;
      }

      id = R.id.mChatCourseViewRight;
      ChatCourseView mChatCourseViewRight = (ChatCourseView) ViewBindings.findChildViewById(rootView, id);
      if (mChatCourseViewRight == null) {
        break missingId;
      }

      id = R.id.mChatLiveSubViewLeft;
      ChatLiveSubView mChatLiveSubViewLeft = (ChatLiveSubView) ViewBindings.findChildViewById(rootView, id);
      if (mChatLiveSubViewLeft == null) {
        break missingId;
      }

      id = R.id.mChatLiveSubViewRight;
      ChatLiveSubView mChatLiveSubViewRight = (ChatLiveSubView) ViewBindings.findChildViewById(rootView, id);
      if (mChatLiveSubViewRight == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_label_left;
      ShapeTextView tvLabelLeft = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeft == null) {
        break missingId;
      }

      id = R.id.tv_label_right;
      ShapeTextView tvLabelRight = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRight == null) {
        break missingId;
      }

      id = R.id.tv_message_left;
      BubbleTextView tvMessageLeft = (BubbleTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLeft == null) {
        break missingId;
      }

      id = R.id.tv_message_right;
      BubbleTextView tvMessageRight = (BubbleTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRight == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported: if tv_message_right_status and
      // tv_username_left were both missing, the message would name tv_message_right_status,
      // because it is searched first.
      id = R.id.tv_message_right_status;
      TextView tvMessageRightStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRightStatus == null) {
        break missingId;
      }

      id = R.id.tv_sys;
      TextView tvSys = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSys == null) {
        break missingId;
      }

      id = R.id.tv_username_left;
      TextView tvUsernameLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameLeft == null) {
        break missingId;
      }

      id = R.id.tv_username_right;
      TextView tvUsernameRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameRight == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, alphabetical by field name. Same-typed
      // neighbours such as tvLabelLeft and tvLabelRight must not be swapped, since the compiler
      // would not catch it.
      return new ItemChatLiveBinding((LinearLayout) rootView, flHeadLeft, flHeadRight, headLeft,
          headRight, ivMessageLeft, ivMessageRight, ivPosterLeft, ivPosterRight, llContent,
          llUserLeft, llUsernameRight, mChatCourseViewLeft, mChatCourseViewRight,
          mChatLiveSubViewLeft, mChatLiveSubViewRight, rlContent, rlLeft, rlRight, tvDate,
          tvLabelLeft, tvLabelRight, tvMessageLeft, tvMessageRight, tvMessageRightStatus, tvSys,
          tvUsernameLeft, tvUsernameRight);
    }
    // Produces a message such as "Missing required view with ID: package:id/rl_left" for the first
    // child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
