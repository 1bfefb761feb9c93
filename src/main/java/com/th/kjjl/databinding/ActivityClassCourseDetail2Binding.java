/*
 * Binds the views of the activity_class_course_detail2 layout to typed final fields, so callers
 * can reach them without doing their own lookups. Callers either use one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * checks eleven required ids in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first id that is absent. The constructor sets each field once,
 * and the object holds nothing but these view references.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityClassCourseDetail2Binding implements ViewBinding {
  /**
   * getRoot returns this field. bind passes the same root object here and into the public rootView
   * field, so both refer to one LinearLayout.
   */
  private final LinearLayout rootView_;

  public final FrameLayout flTag;

  public final RoundImageView ivCover;

  public final LinearLayout llContent;

  public final RecyclerView mRecyclerView;

  public final TitleBarView mTitleBarView;

  public final ProgressBar progressBar;

  public final LinearLayout rootView;

  public final TextView tvCourseName;

  public final TextView tvInfo;

  public final ShapeTextView tvLive;

  public final TextView tvStudyDuration;

  public final ShapeTextView tvVideo;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * child view before calling it.
   */
  private ActivityClassCourseDetail2Binding(LinearLayout rootView_,
      FrameLayout flTag, RoundImageView ivCover,
      LinearLayout llContent, RecyclerView mRecyclerView,
      TitleBarView mTitleBarView, ProgressBar progressBar,
      LinearLayout rootView, TextView tvCourseName, TextView tvInfo,
      ShapeTextView tvLive, TextView tvStudyDuration,
      ShapeTextView tvVideo) {
    this.rootView_ = rootView_;
    this.flTag = flTag;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBarView = mTitleBarView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.tvInfo = tvInfo;
    this.tvLive = tvLive;
    this.tvStudyDuration = tvStudyDuration;
    this.tvVideo = tvVideo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static ActivityClassCourseDetail2Binding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityClassCourseDetail2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. Attaching is done by hand below, so bind always receives the inflated root
    // rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_class_course_detail2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClassCourseDetail2Binding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break, id still names the view that
    // was not found. For example, if fl_tag and iv_cover are found but ll_content is not, id
    // equals R.id.ll_content when the block is left.
    missingId: {
      id = R.id.fl_tag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after the six lookups above succeed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_live;
      ShapeTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_study_duration;
      TextView tvStudyDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDuration == null) {
        break missingId;
      }

      id = R.id.tv_video;
      ShapeTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView_ for getRoot and once as the public rootView
      // field.
      return new ActivityClassCourseDetail2Binding((LinearLayout) rootView, flTag, ivCover,
          llContent, mRecyclerView, mTitleBarView, progressBar, rootView_, tvCourseName, tvInfo,
          tvLive, tvStudyDuration, tvVideo);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
