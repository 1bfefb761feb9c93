/*
 * Inflates the activity_qb_qa_detail layout, or wraps an existing instance of it, and exposes its
 * LinearLayout root with eleven child views: two RoundImageViews, the ll_answer LinearLayout, a
 * TitleBarView and seven TextViews. inflate hands its result to bind, and bind is the sole caller
 * of the private constructor, so the fields are set once and are all non-null for any instance.
 * bind looks the ids up one at a time and stops at the first absent one, throwing a
 * NullPointerException that names it.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbQaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivTeacherAvatar;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerDate;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvAskDate;

  @NonNull
  public final TextView tvQuestionDetail;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvUsername;

  private ActivityQbQaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivTeacherAvatar, @NonNull RoundImageView ivUserAvatar,
      @NonNull LinearLayout llAnswer, @NonNull TitleBarView mTitleBarView,
      @NonNull TextView tvAnswer, @NonNull TextView tvAnswerDate, @NonNull TextView tvAsk,
      @NonNull TextView tvAskDate, @NonNull TextView tvQuestionDetail,
      @NonNull TextView tvTeacherName, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivUserAvatar = ivUserAvatar;
    this.llAnswer = llAnswer;
    this.mTitleBarView = mTitleBarView;
    this.tvAnswer = tvAnswer;
    this.tvAnswerDate = tvAnswerDate;
    this.tvAsk = tvAsk;
    this.tvAskDate = tvAskDate;
    this.tvQuestionDetail = tvQuestionDetail;
    this.tvTeacherName = tvTeacherName;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone: no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, so a true flag with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_qb_qa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbQaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the fields, which fixes which id is reported: if tv_ask and
    // tv_username were both absent, the break at tv_ask leaves id set to it and the later check is
    // never reached.
    missingId: {
      id = R.id.iv_teacher_avatar;
      RoundImageView ivTeacherAvatar = (RoundImageView) rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundImageView ivUserAvatar = (RoundImageView) rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      // findViewById returns a plain View, so a view with this id that is not a LinearLayout makes
      // the cast throw ClassCastException rather than break out.
      LinearLayout llAnswer = (LinearLayout) rootView.findViewById(id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = (TitleBarView) rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = (TextView) rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_date;
      TextView tvAnswerDate = (TextView) rootView.findViewById(id);
      if (tvAnswerDate == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = (TextView) rootView.findViewById(id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_ask_date;
      TextView tvAskDate = (TextView) rootView.findViewById(id);
      if (tvAskDate == null) {
        break missingId;
      }

      id = R.id.tv_question_detail;
      TextView tvQuestionDetail = (TextView) rootView.findViewById(id);
      if (tvQuestionDetail == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = (TextView) rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout, matching the getRoot
      // return type.
      return new ActivityQbQaDetailBinding((LinearLayout) rootView, ivTeacherAvatar, ivUserAvatar,
          llAnswer, mTitleBarView, tvAnswer, tvAnswerDate, tvAsk, tvAskDate, tvQuestionDetail,
          tvTeacherName, tvUsername);
    }
    // Only the break path gets here; getResourceName maps the numeric id to its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
