/*
 * Binds item_class_q_and_a2: a LinearLayout root with a RoundImageView, a nested LinearLayout and
 * four TextViews. Callers inflate through either overload or pass an existing root to bind. bind
 * finds the six children one by one in field order and builds the holder only after the last
 * lookup succeeds. The first id not found becomes the exception message, so only one missing view
 * is reported per failure.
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

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemClassQAndA2Binding implements ViewBinding {
   /**
    * Exposed through getRoot; bind's cast requires the layout root to be a LinearLayout.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * Uses the app's own RoundImageView widget, so the layout must declare that exact class under
    * this id.
    */
   @NonNull
   public final RoundImageView ivAvatar;

   @NonNull
   public final LinearLayout llQa;

   @NonNull
   public final TextView tvAsk;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final TextView tvReplay;

   @NonNull
   public final TextView tvUsername;

   /**
    * Private, so every instance comes from bind with all six views present.
    */
   private ItemClassQAndA2Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAvatar,
       @NonNull LinearLayout llQa, @NonNull TextView tvAsk, @NonNull TextView tvDate,
       @NonNull TextView tvReplay, @NonNull TextView tvUsername) {
      this.rootView = rootView;
      this.ivAvatar = ivAvatar;
      this.llQa = llQa;
      this.tvAsk = tvAsk;
      this.tvDate = tvDate;
      this.tvReplay = tvReplay;
      this.tvUsername = tvUsername;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemClassQAndA2Binding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent and no attachment.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemClassQAndA2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attachment is left to the addView below, not the inflater; when attachToParent is true,
      // parent must be non-null.
      View root = inflater.inflate(R.layout.item_class_q_and_a2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Binding after the addView means a missing id throws with the root already in parent.
      return bind(root);
   }

   @NonNull
   public static ItemClassQAndA2Binding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // Lookups run iv_avatar, ll_qa, tv_ask, tv_date, tv_replay, tv_username. If tv_ask were
      // missing, the first two would pass and id would be R.id.tv_ask at the break.
      missingId: {
        id = R.id.iv_avatar;
        RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar == null) {
          break missingId;
        }

        id = R.id.ll_qa;
        LinearLayout llQa = ViewBindings.findChildViewById(rootView, id);
        if (llQa == null) {
          break missingId;
        }

        id = R.id.tv_ask;
        TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
        if (tvAsk == null) {
          break missingId;
        }

        id = R.id.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tv_replay;
        TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
        if (tvReplay == null) {
          break missingId;
        }

        id = R.id.tv_username;
        TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
        if (tvUsername == null) {
          break missingId;
        }

        // The cast to LinearLayout throws ClassCastException for any other root type.
        return new ItemClassQAndA2Binding((LinearLayout) rootView, ivAvatar, llQa, tvAsk, tvDate,
            tvReplay, tvUsername);
      }
      // Turns the last id tried into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
