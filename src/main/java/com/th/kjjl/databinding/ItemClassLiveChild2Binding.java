/*
 * Binds item_class_live_child2, whose root is a ConstraintLayout rather than a LinearLayout, to
 * thirteen required descendants: a FlexboxLayout, a FrameLayout, two ImageViews, a
 * ShapeLinearLayout, six ShapeTextViews and two TextViews. Both inflate overloads pass the new
 * root to bind. bind looks every id up in field order and constructs the holder only when all
 * thirteen are present, otherwise it throws. Because the fields are final and public, callers read
 * views straight off the holder without any further lookups.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ItemClassLiveChild2Binding implements ViewBinding {
   /**
    * Typed as ConstraintLayout; the cast in bind fails if the layout's root is any other type.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * From the Google flexbox library, which wraps its children onto new lines when they run out of
    * room along the main axis.
    */
   @NonNull
   public final FlexboxLayout flBtns;

   @NonNull
   public final FrameLayout flPlay;

   @NonNull
   public final ImageView ivPlay;

   /**
    * Typed as ShapeLinearLayout, a container, so TextView methods such as setText are not
    * available on it.
    */
   @NonNull
   public final ShapeLinearLayout tvAfterWork;

   /**
    * Typed as ImageView, not as a TextView, so it takes images, not text.
    */
   @NonNull
   public final ImageView tvDot;

   @NonNull
   public final ShapeTextView tvIsDo;

   @NonNull
   public final ShapeTextView tvPrepare;

   @NonNull
   public final ShapeTextView tvReplay;

   @NonNull
   public final ShapeTextView tvReport;

   @NonNull
   public final TextView tvStudy;

   @NonNull
   public final ShapeTextView tvSub;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final ShapeTextView tvUnUpload;

   /**
    * Private, so instances come only from bind once all thirteen views are found.
    */
   private ItemClassLiveChild2Binding(@NonNull ConstraintLayout rootView,
       @NonNull FlexboxLayout flBtns, @NonNull FrameLayout flPlay, @NonNull ImageView ivPlay,
       @NonNull ShapeLinearLayout tvAfterWork, @NonNull ImageView tvDot,
       @NonNull ShapeTextView tvIsDo, @NonNull ShapeTextView tvPrepare,
       @NonNull ShapeTextView tvReplay, @NonNull ShapeTextView tvReport, @NonNull TextView tvStudy,
       @NonNull ShapeTextView tvSub, @NonNull TextView tvTitle, @NonNull ShapeTextView tvUnUpload) {
      this.rootView = rootView;
      this.flBtns = flBtns;
      this.flPlay = flPlay;
      this.ivPlay = ivPlay;
      this.tvAfterWork = tvAfterWork;
      this.tvDot = tvDot;
      this.tvIsDo = tvIsDo;
      this.tvPrepare = tvPrepare;
      this.tvReplay = tvReplay;
      this.tvReport = tvReport;
      this.tvStudy = tvStudy;
      this.tvSub = tvSub;
      this.tvTitle = tvTitle;
      this.tvUnUpload = tvUnUpload;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
      // type without casting.
      return rootView;
   }

   @NonNull
   public static ItemClassLiveChild2Binding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attachment.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemClassLiveChild2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the inflater from attaching the view; the addView below does it only when
      // attachToParent is true, which requires a non-null parent.
      View root = inflater.inflate(R.layout.item_class_live_child2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemClassLiveChild2Binding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // Ids mix styles (flBtns, tvIsDo and tvReport next to fl_play and tv_sub), and each must
      // match the layout's id exactly. For example, if tv_sub were missing, the first ten lookups
      // would pass and id would be R.id.tv_sub at the break.
      missingId: {
        id = R.id.flBtns;
        FlexboxLayout flBtns = ViewBindings.findChildViewById(rootView, id);
        if (flBtns == null) {
          break missingId;
        }

        id = R.id.fl_play;
        FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
        if (flPlay == null) {
          break missingId;
        }

        id = R.id.iv_play;
        ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
        if (ivPlay == null) {
          break missingId;
        }

        id = R.id.tv_after_work;
        ShapeLinearLayout tvAfterWork = ViewBindings.findChildViewById(rootView, id);
        if (tvAfterWork == null) {
          break missingId;
        }

        id = R.id.tv_dot;
        ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
        if (tvDot == null) {
          break missingId;
        }

        id = R.id.tvIsDo;
        ShapeTextView tvIsDo = ViewBindings.findChildViewById(rootView, id);
        if (tvIsDo == null) {
          break missingId;
        }

        id = R.id.tv_prepare;
        ShapeTextView tvPrepare = ViewBindings.findChildViewById(rootView, id);
        if (tvPrepare == null) {
          break missingId;
        }

        id = R.id.tv_replay;
        ShapeTextView tvReplay = ViewBindings.findChildViewById(rootView, id);
        if (tvReplay == null) {
          break missingId;
        }

        id = R.id.tvReport;
        ShapeTextView tvReport = ViewBindings.findChildViewById(rootView, id);
        if (tvReport == null) {
          break missingId;
        }

        id = R.id.tv_study;
        TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
        if (tvStudy == null) {
          break missingId;
        }

        id = R.id.tv_sub;
        ShapeTextView tvSub = ViewBindings.findChildViewById(rootView, id);
        if (tvSub == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_un_upload;
        ShapeTextView tvUnUpload = ViewBindings.findChildViewById(rootView, id);
        if (tvUnUpload == null) {
          break missingId;
        }

        // Casting to ConstraintLayout means a layout whose root is a LinearLayout would fail here
        // with ClassCastException.
        return new ItemClassLiveChild2Binding((ConstraintLayout) rootView, flBtns, flPlay, ivPlay,
            tvAfterWork, tvDot, tvIsDo, tvPrepare, tvReplay, tvReport, tvStudy, tvSub, tvTitle,
            tvUnUpload);
      }
      // Resolves the last id tried into its resource name, so the message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
