/*
 * Binds the item_order_goods2 layout, keeping typed final references to its LinearLayout root and
 * six required children, including the two price text views and a MyTextView type label. The
 * inflate overloads build the tree and pass its root to bind, the only caller of the private
 * constructor. bind stops at the first child it cannot find and throws with that child's resource
 * name, so every constructed instance has all six references set.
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
import com.th.kjjl.widget.MyTextView;
import com.th.kjjl.widget.RoundImageView;

public final class ItemOrderGoods2Binding implements ViewBinding {
    /**
     * Exposed through getRoot; this is the bind argument cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final MyTextView tvType;

    private ItemOrderGoods2Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCover,
            @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull MyTextView tvType) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderGoods2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ItemOrderGoods2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through the inflater would make it return the parent, so attachment is done by
        // hand below.
        View root = inflater.inflate(R.layout.item_order_goods2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iv_cover, tv_old_price, tv_price, tv_sub_title, tv_title and tv_type in that order.
     * For example, if tv_price is absent, the first two are found, id holds R.id.tv_price after
     * the break, and the last three are skipped.
     */
    @NonNull
    public static ItemOrderGoods2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_cover;
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            // tv_type is checked last and cast to MyTextView, so a view with this id of another
            // type throws ClassCastException.
            MyTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded.
            return new ItemOrderGoods2Binding((LinearLayout) rootView, ivCover, tvOldPrice, tvPrice,
                    tvSubTitle, tvTitle, tvType);
        }
        // Only reached through a break, with id naming the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
