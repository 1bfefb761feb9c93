/*
 * Gives typed access to the views of the fragment_video_chat_room layout, whose root is a
 * RelativeLayout. The children are an EditText, four ImageViews, two LinearLayouts, a
 * RecyclerView, four views from the panel library and two ShapeTextViews. inflate builds the tree
 * from the layout resource and passes its root to bind. bind resolves the fourteen children by id
 * in a fixed order and either returns a binding holding all of them or throws naming the first one
 * it could not find. Fields are final and set once in the private constructor, so a binding keeps
 * referring to the view instances it was built from.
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

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class FragmentVideoChatRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWindCar;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final ShapeTextView tvBackToBottom;

  @NonNull
  public final ShapeTextView tvSend;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fifteen arguments are non-null.
   * ivCart, ivComment, ivMore and ivWindCar share a type, as do llComment with llEdit and
   * tvBackToBottom with tvSend. A swapped argument would therefore still compile, so the order
   * here and in bind's final call must stay aligned.
   */
  private FragmentVideoChatRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearContentContainer contentView, @NonNull EditText etContent,
      @NonNull ImageView ivCart, @NonNull ImageView ivComment, @NonNull ImageView ivMore,
      @NonNull ImageView ivWindCar, @NonNull LinearLayout llComment, @NonNull LinearLayout llEdit,
      @NonNull RecyclerView mRecyclerView, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmotion, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull ShapeTextView tvBackToBottom, @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etContent = etContent;
    this.ivCart = ivCart;
    this.ivComment = ivComment;
    this.ivMore = ivMore;
    this.ivWindCar = ivWindCar;
    this.llComment = llComment;
    this.llEdit = llEdit;
    this.mRecyclerView = mRecyclerView;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.tvBackToBottom = tvBackToBottom;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received as its root, cast to RelativeLayout; it is not found by id.
    return rootView;
  }

  @NonNull
  public static FragmentVideoChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not in any hierarchy until the caller adds it, and it gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true: with attach true the inflater
    // would return the parent rather than the layout's own root, which bind needs. The root is
    // added to the parent separately below. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_video_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChatRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so whichever check breaks out leaves the failing id
    // behind. For example, with both et_content and ivCart absent, et_content is reported because
    // it is looked up first.
    missingId: {
      id = R.id.content_view;
      LinearContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivCart;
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

      id = R.id.ivWindCar;
      ImageView ivWindCar = ViewBindings.findChildViewById(rootView, id);
      if (ivWindCar == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.tvBackToBottom;
      ShapeTextView tvBackToBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToBottom == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups found a view. The cast expects a RelativeLayout root
      // and throws ClassCastException otherwise.
      return new FragmentVideoChatRoomBinding((RelativeLayout) rootView, contentView, etContent,
          ivCart, ivComment, ivMore, ivWindCar, llComment, llEdit, mRecyclerView, panelContainer,
          panelEmotion, panelSwitchLayout, tvBackToBottom, tvSend);
    }
    // Resolves the id to its resource name for the message. The thrown type is
    // NullPointerException, so code that wants to catch a missing-view failure must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
