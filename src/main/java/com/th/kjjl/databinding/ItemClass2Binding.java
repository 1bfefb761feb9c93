/*
 * Holds typed references to the views of the item_class2 layout: a LinearLayout root with a
 * RoundImageView, an inner LinearLayout, two TextViews and a ShapeTextView below it. Both inflate
 * overloads end in bind, which looks each child up by id and builds the holder in one step. A
 * caller therefore either gets every reference non-null or gets an exception.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemClass2Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final RoundImageView ivCover;

   @NonNull
   public final LinearLayout llContent;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final ShapeTextView tvStudy;

   @NonNull
   public final TextView tvTitle;

   private ItemClass2Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCover,
       @NonNull LinearLayout llContent, @NonNull TextView tvDate,
       @NonNull ShapeTextView tvStudy, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.ivCover = ivCover;
      this.llContent = llContent;
      this.tvDate = tvDate;
      this.tvStudy = tvStudy;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemClass2Binding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemClass2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false to the inflater, so parent only supplies layout params; attaching is
      // done by the addView below, which needs a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.item_class2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // bind runs after attaching, so if a view is missing the exception comes with the root
      // already added to parent.
      return bind(root);
   }

   @NonNull
   public static ItemClass2Binding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // Each step sets id before its lookup, so breaking out leaves id naming the view that was
      // not found. For example, a layout lacking tv_date passes iv_cover and ll_content and exits
      // with id equal to R.id.tv_date.
      missingId: {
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

        id = R.id.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tv_study;
        ShapeTextView tvStudy = ViewBindings.findChildViewById(rootView, id);
        if (tvStudy == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ItemClass2Binding((LinearLayout) rootView, ivCover, llContent, tvDate, tvStudy,
            tvTitle);
      }
      // Turns the numeric id into its resource name so the message says which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
