/*
 * Binds the activity_kf_chat layout: a LinearLayout root with thirteen typed descendants, among
 * them a ShapeEditText, a RecyclerView, a TitleBarView, a RoundImageView and several Shape
 * widgets. inflate builds the view tree and hands it to bind. bind resolves every child by id in a
 * fixed order and stops at the first one missing. The immutable binding is constructed only when
 * every lookup succeeds, so each public field stays non-null for the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityKfChatBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout so getRoot can return that type rather than a plain View;
   * bind casts the passed view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final ImageView ivCourseClose;

  @NonNull
  public final RoundImageView ivCourseCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShapeLinearLayout llCourse;

  @NonNull
  public final LinearLayout llSendPhoto;

  @NonNull
  public final RecyclerView mRecyclerViewMsg;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final ShapeTextView tvSendCourse;

  /**
   * Private, so a binding can only come from bind, which has already checked that no argument is
   * null; the constructor only stores references and checks nothing itself.
   */
  private ActivityKfChatBinding(@NonNull LinearLayout rootView, @NonNull ShapeEditText etContent,
      @NonNull ImageView ivCourseClose, @NonNull RoundImageView ivCourseCover,
      @NonNull ImageView ivMore, @NonNull LinearLayout llBottom,
      @NonNull ShapeLinearLayout llCourse, @NonNull LinearLayout llSendPhoto,
      @NonNull RecyclerView mRecyclerViewMsg, @NonNull TitleBarView mTitleBarView,
      @NonNull TextView tvCourseName, @NonNull TextView tvCoursePrice,
      @NonNull ShapeTextView tvSend, @NonNull ShapeTextView tvSendCourse) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCourseClose = ivCourseClose;
    this.ivCourseCover = ivCourseCover;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llCourse = llCourse;
    this.llSendPhoto = llSendPhoto;
    this.mRecyclerViewMsg = mRecyclerViewMsg;
    this.mTitleBarView = mTitleBarView;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvSend = tvSend;
    this.tvSendCourse = tvSendCourse;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKfChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKfChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root; attachToRoot is always false
    // here, and the optional attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_kf_chat, parent, false);
    // A true attachToParent requires a non-null parent; the root is appended as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKfChatBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // The labeled block works as a jump: each failed lookup breaks past the return to the error
    // code below, and id still holds the failing id because it is declared outside the block.
    missingId: {
      id = R.id.etContent;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivCourseClose;
      ImageView ivCourseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseClose == null) {
        break missingId;
      }

      id = R.id.ivCourseCover;
      RoundImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      // The layout id iv_more is spelled differently from the field ivMore, so renaming either
      // side means editing this lookup as well as the field.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCourse;
      ShapeLinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      // As with iv_more, the snake_case id ll_send_photo maps to the camel-case field llSendPhoto.
      id = R.id.ll_send_photo;
      LinearLayout llSendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSendPhoto == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewMsg;
      RecyclerView mRecyclerViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewMsg == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCoursePrice;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendCourse;
      ShapeTextView tvSendCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCourse == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout, for example when bind is handed the
      // root of another layout.
      return new ActivityKfChatBinding((LinearLayout) rootView, etContent, ivCourseClose,
          ivCourseCover, ivMore, llBottom, llCourse, llSendPhoto, mRecyclerViewMsg, mTitleBarView,
          tvCourseName, tvCoursePrice, tvSend, tvSendCourse);
    }
    // Only the earliest missing view in the order above is named. If both etContent and tvSend are
    // absent, the message ends in id/etContent, and tvSend is reported only after that one is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
