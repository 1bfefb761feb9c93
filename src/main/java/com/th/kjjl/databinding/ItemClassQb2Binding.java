/*
 * Binds item_class_qb2, a LinearLayout root with an ImageView and two TextViews below it. Here the
 * cover is a plain ImageView, unlike the RoundImageView used in ItemClass2Binding. The inflate
 * overloads feed bind, which checks the three ids in order and throws at the first one not found.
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

public final class ItemClassQb2Binding implements ViewBinding {
   /**
    * Reached through getRoot; the cast in bind requires a LinearLayout root.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivCover;

   @NonNull
   public final TextView tvDes;

   @NonNull
   public final TextView tvName;

   /**
    * Private, so instances are built only by bind.
    */
   private ItemClassQb2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
       @NonNull TextView tvDes, @NonNull TextView tvName) {
      this.rootView = rootView;
      this.ivCover = ivCover;
      this.tvDes = tvDes;
      this.tvName = tvName;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemClassQb2Binding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no container layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemClassQb2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater does not attach the view; addView runs only when attachToParent is true,
      // which requires a non-null parent.
      View root = inflater.inflate(R.layout.item_class_qb2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemClassQb2Binding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // Checked as iv_cover, tv_des, tv_name. If tv_name alone were missing, the first two would
      // pass and id would hold R.id.tv_name at the break.
      missingId: {
        id = R.id.iv_cover;
        ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
        if (ivCover == null) {
          break missingId;
        }

        id = R.id.tv_des;
        TextView tvDes = ViewBindings.findChildViewById(rootView, id);
        if (tvDes == null) {
          break missingId;
        }

        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        // Casting fails with ClassCastException if the root is not a LinearLayout.
        return new ItemClassQb2Binding((LinearLayout) rootView, ivCover, tvDes, tvName);
      }
      // Resolves the failing id into its resource name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
