/*
 * Binds item_class_notice2, a LinearLayout root with one ImageView and two TextViews below it.
 * Both inflate overloads return bind's result. bind checks the three ids in order and throws when
 * any is absent, so a holder is never partly filled. All fields are final and are set only once,
 * in the constructor.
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

public final class ItemClassNotice2Binding implements ViewBinding {
   /**
    * Reached through getRoot; bind's cast requires it to be a LinearLayout.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivNotice;

   @NonNull
   public final TextView tvContent;

   @NonNull
   public final TextView tvDate;

   /**
    * Private, so instances come only from bind after all three lookups succeed.
    */
   private ItemClassNotice2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotice,
       @NonNull TextView tvContent, @NonNull TextView tvDate) {
      this.rootView = rootView;
      this.ivNotice = ivNotice;
      this.tvContent = tvContent;
      this.tvDate = tvDate;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemClassNotice2Binding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root is created without container layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemClassNotice2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the view itself; the addView below runs only if attachToParent
      // is true, and parent must then be non-null.
      View root = inflater.inflate(R.layout.item_class_notice2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemClassNotice2Binding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // Order is iv_notice, tv_content, tv_date. If only tv_content were missing, iv_notice would
      // pass and id would hold R.id.tv_content when the block exits.
      missingId: {
        id = R.id.iv_notice;
        ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
        if (ivNotice == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        // Fails with ClassCastException if the layout's root is not a LinearLayout.
        return new ItemClassNotice2Binding((LinearLayout) rootView, ivNotice, tvContent, tvDate);
      }
      // Resolves the id reached at the break into its resource name for the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
