/*
 * Binds the item_new_user_area layout, holding its LinearLayout root and seven required children
 * as final, typed fields. The inflate overloads create the view tree and delegate to bind, which
 * is the only caller of the private constructor. Lookups run in a fixed order, and the first
 * missing id aborts binding with a NullPointerException that carries its resource name.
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
import com.th.kjjl.widget.ButtonView;
import com.th.kjjl.widget.RoundImageView;

public final class ItemNewUserAreaBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to LinearLayout before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonView btnToLive;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so any view with the id vLine satisfies the lookup without a cast
     * failure.
     */
    @NonNull
    public final View vLine;

    private ItemNewUserAreaBinding(@NonNull LinearLayout rootView,
            @NonNull ButtonView btnToLive, @NonNull RoundImageView ivCover,
            @NonNull ImageView ivHead, @NonNull LinearLayout llContent,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.btnToLive = btnToLive;
        this.ivCover = ivCover;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewUserAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null because addView is called on it.
     * Otherwise a non-null parent only shapes the root's layout params.
     */
    @NonNull
    public static ItemNewUserAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the item root rather than the parent. Attachment
        // follows separately.
        View root = inflater.inflate(R.layout.item_new_user_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up btn_to_live, iv_cover, iv_head, ll_content, tv_sub_title, tv_title and vLine in
     * that order. For example, with iv_head absent, id holds R.id.iv_head after the break, and the
     * four later ids are never queried.
     */
    @NonNull
    public static ItemNewUserAreaBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_to_live;
            // The lookup result is cast to ButtonView on assignment, so a view with this id of an
            // unrelated type throws ClassCastException here.
            ButtonView btnToLive = ViewBindings.findChildViewById(rootView, id);
            if (btnToLive == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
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

            // Unlike the other ids in this layout, this id is written as vLine, so the resource
            // name in any error message reads the same way.
            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new ItemNewUserAreaBinding((LinearLayout) rootView, btnToLive, ivCover, ivHead,
                    llContent, tvSubTitle, tvTitle, vLine);
        }
        // Reached only through a break, with id set to the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
