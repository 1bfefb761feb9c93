/*
 * Wraps the item_class_task_child2 layout, a LinearLayout root with seventeen required children.
 * Among them are the containers ll_exam, ll_res, ll_res_down and ll_video, three ShapeTextViews
 * for the type labels and a plain View for v_line. inflate builds the tree from the layout
 * resource, bind checks every id in a fixed order, and the private constructor stores the found
 * views in public final fields. Nothing in the class changes those references after construction.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClassTaskChild2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llExam;

  @NonNull
  public final LinearLayout llRes;

  @NonNull
  public final ShapeLinearLayout llResDown;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvResName;

  @NonNull
  public final TextView tvResRemark;

  @NonNull
  public final ShapeTextView tvStartExam;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final ShapeTextView tvTypeLive;

  @NonNull
  public final ShapeTextView tvTypeRes;

  @NonNull
  public final ShapeTextView tvTypeVideo;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View vLine;

  private ItemClassTaskChild2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull LinearLayout llExam, @NonNull LinearLayout llRes,
      @NonNull ShapeLinearLayout llResDown, @NonNull LinearLayout llVideo,
      @NonNull TextView tvDown, @NonNull TextView tvExam, @NonNull TextView tvResName,
      @NonNull TextView tvResRemark, @NonNull ShapeTextView tvStartExam,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTeacher, @NonNull ShapeTextView tvTypeLive,
      @NonNull ShapeTextView tvTypeRes, @NonNull ShapeTextView tvTypeVideo,
      @NonNull TextView tvVideoName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llExam = llExam;
    this.llRes = llRes;
    this.llResDown = llResDown;
    this.llVideo = llVideo;
    this.tvDown = tvDown;
    this.tvExam = tvExam;
    this.tvResName = tvResName;
    this.tvResRemark = tvResRemark;
    this.tvStartExam = tvStartExam;
    this.tvSubTitle = tvSubTitle;
    this.tvTeacher = tvTeacher;
    this.tvTypeLive = tvTypeLive;
    this.tvTypeRes = tvTypeRes;
    this.tvTypeVideo = tvTypeVideo;
    this.tvVideoName = tvVideoName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTaskChild2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the inflater creates no LayoutParams
    // for the root, so layout_width, layout_height and other layout_ attributes on the root
    // element are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTaskChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets LayoutParams that match the parent's type.
    // Attaching is left to addView below, which keeps root as the inflated view; passing true to
    // the inflater would make it return the parent instead.
    View root = inflater.inflate(R.layout.item_class_task_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTaskChild2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById is generic, so the declared type here decides the cast. If the layout
      // puts a different class under iv_cover, this assignment throws ClassCastException rather
      // than yielding null.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_exam;
      LinearLayout llExam = ViewBindings.findChildViewById(rootView, id);
      if (llExam == null) {
        break missingId;
      }

      id = R.id.ll_res;
      LinearLayout llRes = ViewBindings.findChildViewById(rootView, id);
      if (llRes == null) {
        break missingId;
      }

      id = R.id.ll_res_down;
      // ll_res_down must be a ShapeLinearLayout from com.hjq.shape, not a plain LinearLayout;
      // otherwise the assignment fails in the same way as for iv_cover.
      ShapeLinearLayout llResDown = ViewBindings.findChildViewById(rootView, id);
      if (llResDown == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_exam;
      TextView tvExam = ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tv_res_name;
      TextView tvResName = ViewBindings.findChildViewById(rootView, id);
      if (tvResName == null) {
        break missingId;
      }

      id = R.id.tv_res_remark;
      TextView tvResRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvResRemark == null) {
        break missingId;
      }

      id = R.id.tv_start_exam;
      ShapeTextView tvStartExam = ViewBindings.findChildViewById(rootView, id);
      if (tvStartExam == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // The three type labels are looked up one after another. If tv_type_live is present but
      // tv_type_res is missing, id holds tv_type_res when the block is left, and that is the name
      // reported.
      id = R.id.tv_type_live;
      ShapeTextView tvTypeLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLive == null) {
        break missingId;
      }

      id = R.id.tv_type_res;
      ShapeTextView tvTypeRes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRes == null) {
        break missingId;
      }

      id = R.id.tv_type_video;
      ShapeTextView tvTypeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as plain View, so any view class under v_line is accepted; only its absence stops
      // the binding.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast of rootView throws
      // ClassCastException if bind is given a view whose root is not a LinearLayout.
      return new ItemClassTaskChild2Binding((LinearLayout) rootView, ivCover, llExam, llRes,
          llResDown, llVideo, tvDown, tvExam, tvResName, tvResRemark, tvStartExam, tvSubTitle,
          tvTeacher, tvTypeLive, tvTypeRes, tvTypeVideo, tvVideoName, vLine);
    }
    // id still holds the last id tried, the one that came back null. getResourceName turns it into
    // a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
