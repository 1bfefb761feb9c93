/*
 * Binds the item_class_course2 layout: a LinearLayout root with an ImageView, a nested
 * RecyclerView and two TextViews below it. Inflation goes through the three-argument inflate,
 * which hands the new root to bind. bind resolves the four children in a fixed order and
 * constructs the holder only once all of them are found. All fields are final, so the references
 * never change after construction.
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

import com.th.kjjl.R;

public final class ItemClassCourse2Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivDot;

   /**
    * A nested list; this class sets neither its adapter nor its layout manager, so the caller must
    * supply both.
    */
   @NonNull
   public final RecyclerView mRecyclerView;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final TextView tvTitle;

   private ItemClassCourse2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot,
       @NonNull RecyclerView mRecyclerView, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.ivDot = ivDot;
      this.mRecyclerView = mRecyclerView;
      this.tvDate = tvDate;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemClassCourse2Binding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument form with no parent and no attachment.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemClassCourse2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching the view; the parent is used for layout
      // params only, and attachToParent alone decides whether the addView below runs.
      View root = inflater.inflate(R.layout.item_class_course2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemClassCourse2Binding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // Lookups run iv_dot, mRecyclerView, tv_date, tv_title; the first one not found is reported,
      // even if later ones are missing too.
      missingId: {
        id = R.id.iv_dot;
        ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
        if (ivDot == null) {
          break missingId;
        }

        id = R.id.mRecyclerView;
        RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (mRecyclerView == null) {
          break missingId;
        }

        id = R.id.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Succeeds only when the root is a LinearLayout; otherwise the cast fails with
        // ClassCastException.
        return new ItemClassCourse2Binding((LinearLayout) rootView, ivDot, mRecyclerView, tvDate,
            tvTitle);
      }
      // getResourceName yields the full "package:id/name" form, for example
      // com.th.kjjl:id/tv_title when the title view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
