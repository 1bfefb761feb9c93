/*
 * Holds typed views of a collected-course card under a FrameLayout root: a MyTextView, a
 * RoundImageView cover, a ShapeTextView and price, tag, teacher and title texts. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves all seven children by id
 * in a fixed order and either builds the holder or throws naming the first id it could not find.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.MyTextView;
import com.th.kjjl.widget.RoundImageView;

public final class ItemStudyMyCourseCollectBinding implements ViewBinding {
  /**
   * Declared as FrameLayout so that getRoot returns that type and callers need no cast for
   * FrameLayout-specific calls.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTextView btnToStudy;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvSeeCourses;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  private ItemStudyMyCourseCollectBinding(@NonNull FrameLayout rootView,
      @NonNull MyTextView btnToStudy, @NonNull RoundImageView ivCover, @NonNull TextView tvPrice,
      @NonNull ShapeTextView tvSeeCourses, @NonNull TextView tvTag, @NonNull TextView tvTeacher,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToStudy = btnToStudy;
    this.ivCover = ivCover;
    this.tvPrice = tvPrice;
    this.tvSeeCourses = tvSeeCourses;
    this.tvTag = tvTag;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyMyCourseCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are made for the root from its layout_width and
    // layout_height, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyMyCourseCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root for bind; a true attachToParent
    // then adds it by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_study_my_course_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyMyCourseCollectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id just tried; with tv_price and tv_teacher both absent, only tv_price is
    // reported.
    missingId: {
      id = R.id.btn_to_study;
      MyTextView btnToStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnToStudy == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeeCourses;
      ShapeTextView tvSeeCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCourses == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemStudyMyCourseCollectBinding((FrameLayout) rootView, btnToStudy, ivCover,
          tvPrice, tvSeeCourses, tvTag, tvTeacher, tvTitle);
    }
    // Converts the failed int id to its resource name for the message, so the name of the absent
    // view appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
