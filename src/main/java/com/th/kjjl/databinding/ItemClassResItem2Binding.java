/*
 * Binds item_class_res_item2: a LinearLayout root with one ImageView and four TextViews. The
 * inflate overloads create the view and pass it to bind, and bind resolves iv_cover, tv_date,
 * tv_down, tv_title and tv_type in that order. The holder is built only when all five are found;
 * otherwise a NullPointerException names the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ItemClassResItem2Binding implements ViewBinding {
   /**
    * Exposed through getRoot; bind casts the root to LinearLayout, so any other root type fails.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivCover;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final TextView tvDown;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvType;

   /**
    * Private, so every instance comes from bind with all five views found.
    */
   private ItemClassResItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
       @NonNull TextView tvDate, @NonNull TextView tvDown, @NonNull TextView tvTitle,
       @NonNull TextView tvType) {
      this.rootView = rootView;
      this.ivCover = ivCover;
      this.tvDate = tvDate;
      this.tvDown = tvDown;
      this.tvTitle = tvTitle;
      this.tvType = tvType;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemClassResItem2Binding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument form with a null parent and no attachment.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemClassResItem2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater gets false so it never attaches; the addView below does that only when
      // attachToParent is true, and parent must then be non-null.
      View root = inflater.inflate(R.layout.item_class_res_item2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // bind runs after any attachment, so a missing id throws with the root already added to
      // parent.
      return bind(root);
   }

   @NonNull
   public static ItemClassResItem2Binding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // For example, a layout without tv_down passes iv_cover and tv_date, sets id to R.id.tv_down
      // and breaks before tv_title and tv_type are checked.
      missingId: {
        id = R.id.iv_cover;
        ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
        if (ivCover == null) {
          break missingId;
        }

        id = R.id.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tv_down;
        TextView tvDown = ViewBindings.findChildViewById(rootView, id);
        if (tvDown == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_type;
        TextView tvType = ViewBindings.findChildViewById(rootView, id);
        if (tvType == null) {
          break missingId;
        }

        // Casting fails with ClassCastException if the root is not a LinearLayout.
        return new ItemClassResItem2Binding((LinearLayout) rootView, ivCover, tvDate, tvDown,
            tvTitle, tvType);
      }
      // Converts the last id tried into its resource name so the message shows which view is
      // absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
