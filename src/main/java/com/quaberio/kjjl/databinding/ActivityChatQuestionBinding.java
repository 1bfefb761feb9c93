/*
 * Gives typed access to the children of the activity_chat_question layout through public final
 * fields, so callers do not repeat view lookups. Callers get an instance either from one of the
 * inflate methods, which always end in bind, or by passing a root they already inflated straight
 * to bind. bind looks up eighteen required children by id in a fixed order. It then either builds
 * the binding or throws, naming the first id it could not find. Once built, an instance only holds
 * references and does no further work.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.ButtonView;
import com.th.kjjl.widget.MyFlexboxLayout;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TitleBarView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every child field is
 * assigned exactly once, in the private constructor.
 */
public final class ActivityChatQuestionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts whatever root it receives to LinearLayout, so a root
   * of another type fails at that cast with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ButtonView btnFollow;

  public final LinearContentContainer contentView;

  public final EditText etContent;

  public final ImageView ivMore;

  public final ImageView ivReward;

  public final ImageView ivShare;

  public final RoundImageView ivTeacherAvatar;

  public final ImageView ivZan;

  public final LinearLayout llEdit;

  public final LinearLayout llTeacher;

  public final TitleBarView mTitleBarView;

  public final MyFlexboxLayout myFlexboxLayout;

  public final PanelContainer panelContainer;

  public final PanelView panelEmotion;

  public final PanelSwitchLayout panelSwitchLayout;

  public final RecyclerView recyclerView;

  public final TextView tvTeacherName;

  public final TextView tvTeacherTitle;

  /**
   * Private, so an instance can only come from bind or the inflate overloads, and those pass only
   * non-null views.
   */
  private ActivityChatQuestionBinding(LinearLayout rootView,
      ButtonView btnFollow, LinearContentContainer contentView,
      EditText etContent, ImageView ivMore, ImageView ivReward,
      ImageView ivShare, RoundImageView ivTeacherAvatar,
      ImageView ivZan, LinearLayout llEdit, LinearLayout llTeacher,
      TitleBarView mTitleBarView, MyFlexboxLayout myFlexboxLayout,
      PanelContainer panelContainer, PanelView panelEmotion,
      PanelSwitchLayout panelSwitchLayout, RecyclerView recyclerView,
      TextView tvTeacherName, TextView tvTeacherTitle) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.contentView = contentView;
    this.etContent = etContent;
    this.ivMore = ivMore;
    this.ivReward = ivReward;
    this.ivShare = ivShare;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivZan = ivZan;
    this.llEdit = llEdit;
    this.llTeacher = llTeacher;
    this.mTitleBarView = mTitleBarView;
    this.myFlexboxLayout = myFlexboxLayout;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.recyclerView = recyclerView;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, the inflater cannot turn
   * the root's layout attributes into layout params.
   */
  public static ActivityChatQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws
   * NullPointerException.
   */
  public static ActivityChatQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params here, and
    // the explicit addView below does the attaching once, before bind runs.
    View root = inflater.inflate(R.layout.activity_chat_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers rootView itself and all of its descendants. If any required child is absent,
   * it throws NullPointerException naming that child.
   */
  public static ActivityChatQuestionBinding bind(View rootView) {
    // Set before each lookup, so that after a break it still holds the id of the view that failed.
    int id;
    // A break skips the constructor call and falls through to the error path after the block. The
    // success path leaves only by return.
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing view is ever
      // reported. For example, if et_content is absent, btn_follow and content_view are found, id
      // becomes et_content, the null check breaks, and the message names et_content even if later
      // views are missing as well.
      id = R.id.btn_follow;
      ButtonView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearContentContainer contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      RoundImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.myFlexboxLayout;
      MyFlexboxLayout myFlexboxLayout = rootView.findViewById(id);
      if (myFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = rootView.findViewById(id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = rootView.findViewById(id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = rootView.findViewById(id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned non-null views.
      return new ActivityChatQuestionBinding((LinearLayout) rootView, btnFollow, contentView,
          etContent, ivMore, ivReward, ivShare, ivTeacherAvatar, ivZan, llEdit, llTeacher,
          mTitleBarView, myFlexboxLayout, panelContainer, panelEmotion, panelSwitchLayout,
          recyclerView, tvTeacherName, tvTeacherTitle);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
