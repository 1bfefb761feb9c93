/*
 * Binds item_class_course_child2, a LinearLayout-rooted layout with nine required descendants: a
 * FrameLayout, a RoundImageView, an inner LinearLayout, four TextViews and two ShapeTextViews.
 * Callers either inflate through one of the two inflate overloads or wrap an already inflated root
 * with bind. Every path ends in bind, which checks the nine ids in declaration order and builds
 * the holder with all fields set. The fields are final, so the references stay fixed for the life
 * of the holder.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemClassCourseChild2Binding implements ViewBinding {
   /**
    * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FrameLayout flTag;

   @NonNull
   public final RoundImageView ivCover;

   @NonNull
   public final LinearLayout llContent;

   @NonNull
   public final TextView tvCourseStatus;

   /**
    * Typed as ShapeTextView rather than TextView, so callers get that class's members without
    * casting; tvVideo is typed the same way.
    */
   @NonNull
   public final ShapeTextView tvLive;

   @NonNull
   public final TextView tvStudyTime;

   @NonNull
   public final TextView tvTeacherName;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final ShapeTextView tvVideo;

   /**
    * Private, so instances come only from bind, after every argument has been found.
    */
   private ItemClassCourseChild2Binding(@NonNull LinearLayout rootView,
       @NonNull FrameLayout flTag, @NonNull RoundImageView ivCover, @NonNull LinearLayout llContent,
       @NonNull TextView tvCourseStatus, @NonNull ShapeTextView tvLive,
       @NonNull TextView tvStudyTime, @NonNull TextView tvTeacherName, @NonNull TextView tvTitle,
       @NonNull ShapeTextView tvVideo) {
      this.rootView = rootView;
      this.flTag = flTag;
      this.ivCover = ivCover;
      this.llContent = llContent;
      this.tvCourseStatus = tvCourseStatus;
      this.tvLive = tvLive;
      this.tvStudyTime = tvStudyTime;
      this.tvTeacherName = tvTeacherName;
      this.tvTitle = tvTitle;
      this.tvVideo = tvVideo;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemClassCourseChild2Binding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root's own layout params come only from the layout file.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemClassCourseChild2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach the view; attachment happens below only when
      // attachToParent is true, and then parent must be non-null.
      View root = inflater.inflate(R.layout.item_class_course_child2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // bind runs on the freshly inflated root, so a layout edit that drops an id fails here on
      // first inflation.
      return bind(root);
   }

   @NonNull
   public static ItemClassCourseChild2Binding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // The nine ids are checked in field order. If tv_live were missing, fl_tag, iv_cover,
      // ll_content and tv_course_status would pass, id would be set to R.id.tv_live, and the break
      // would skip the remaining four lookups.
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

        id = R.id.tv_course_status;
        TextView tvCourseStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvCourseStatus == null) {
          break missingId;
        }

        id = R.id.tv_live;
        ShapeTextView tvLive = ViewBindings.findChildViewById(rootView, id);
        if (tvLive == null) {
          break missingId;
        }

        id = R.id.tv_study_time;
        TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
        if (tvStudyTime == null) {
          break missingId;
        }

        id = R.id.tv_teacher_name;
        TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
        if (tvTeacherName == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_video;
        ShapeTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvVideo == null) {
          break missingId;
        }

        // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
        return new ItemClassCourseChild2Binding((LinearLayout) rootView, flTag, ivCover, llContent,
            tvCourseStatus, tvLive, tvStudyTime, tvTeacherName, tvTitle, tvVideo);
      }
      // Converts the last id tried into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
