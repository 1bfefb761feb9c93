/*
 * Binds the views of the activity_qa_detail layout, whose root is a RelativeLayout, into one
 * object of typed references. The inflate overloads build the tree and pass its root to bind. bind
 * looks up each required id, throws naming the first one not found, and otherwise passes all views
 * to the private constructor, so every field of a returned binding is non-null. Several fields use
 * app or library widget types, such as SmartRefreshLayout and RoundImageView, and the layout must
 * use those classes or subclasses for the matching ids.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.ButtonView;
import com.th.kjjl.widget.MyFlexboxLayout;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQaDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonView btnFollow;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flZan;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed RoundImageView while the other iv fields are plain ImageView, so the layout must use
   * that class for iv_teacher_avatar, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivTeacherAvatar;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Despite the ll prefix it shares with the LinearLayout fields, this is a RecyclerView looked up
   * under R.id.llImgs, whose camel-case spelling is kept as the field name.
   */
  @NonNull
  public final RecyclerView llImgs;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final MyFlexboxLayout myFlexboxLayout;

  /**
   * recyclerView and refreshLayout are separate fields; bind does not check that one is nested in
   * the other, only that both ids exist under the root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTitle;

  @NonNull
  public final TextView tvZanCounts;

  /**
   * Only bind calls this, so arguments arrive non-null and in field order. Adjacent parameters of
   * the same type, such as the four ImageViews after flZan, would still compile if swapped, so the
   * order must match the field list.
   */
  private ActivityQaDetailBinding(@NonNull RelativeLayout rootView, @NonNull ButtonView btnFollow,
      @NonNull EditText etComment, @NonNull FrameLayout flZan, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCollect, @NonNull ImageView ivReward, @NonNull ImageView ivShare,
      @NonNull RoundImageView ivTeacherAvatar, @NonNull ImageView ivZan,
      @NonNull LinearLayout llComment, @NonNull RecyclerView llImgs,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llTeacher,
      @NonNull TitleBarView mTitleBarView, @NonNull MyFlexboxLayout myFlexboxLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvContent, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherTitle, @NonNull TextView tvZanCounts) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.etComment = etComment;
    this.flZan = flZan;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivReward = ivReward;
    this.ivShare = ivShare;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivZan = ivZan;
    this.llComment = llComment;
    this.llImgs = llImgs;
    this.llQuestion = llQuestion;
    this.llTeacher = llTeacher;
    this.mTitleBarView = mTitleBarView;
    this.myFlexboxLayout = myFlexboxLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTitle = tvTeacherTitle;
    this.tvZanCounts = tvZanCounts;
  }

  /**
   * Typed as RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the result is detached, and its root layout params are
   * not resolved against any parent.
   */
  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to generate LayoutParams; attaching is done by addView after inflation. A
   * true attachToParent therefore needs a non-null parent, and bind still runs, and can throw,
   * after the root is already attached.
   */
  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout containing all twenty-one required ids;
   * the lookups search rootView and all of its descendants.
   */
  @NonNull
  public static ActivityQaDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides which id the message names when several are missing: if both
      // et_comment and tv_content are absent, et_comment is checked first and is the one reported.
      id = R.id.btn_follow;
      ButtonView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_zan;
      FrameLayout flZan = rootView.findViewById(id);
      if (flZan == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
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

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llImgs;
      RecyclerView llImgs = rootView.findViewById(id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_zan_counts;
      TextView tvZanCounts = rootView.findViewById(id);
      if (tvZanCounts == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups pass, so a tree with every id but a
      // different root class throws ClassCastException rather than the missing-view exception.
      return new ActivityQaDetailBinding((RelativeLayout) rootView, btnFollow, etComment, flZan,
          ivAvatar, ivCollect, ivReward, ivShare, ivTeacherAvatar, ivZan, llComment, llImgs,
          llQuestion, llTeacher, mTitleBarView, myFlexboxLayout, recyclerView, refreshLayout,
          tvContent, tvTeacherName, tvTeacherTitle, tvZanCounts);
    }
    // The name comes back as package:type/entry, e.g. "com.quaberio.kjjl:id/refreshLayout", so the
    // exception message points at the exact id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view yields the same exception type; only the resource name in the message
    // tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
