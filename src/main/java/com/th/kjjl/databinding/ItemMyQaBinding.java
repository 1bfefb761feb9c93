/*
 * Wraps the item_my_qa layout in an object holding typed, final references to its fourteen
 * required child views plus the LinearLayout root, so callers skip repeated lookups. Both inflate
 * overloads build the view tree and then hand its root to bind. bind is the only caller of the
 * private constructor, and it can also be called directly on a root that was inflated elsewhere.
 * Every child is found and checked once in bind, so a layout that lacks a view fails at bind time
 * and the fields never change afterwards.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemMyQaBinding implements ViewBinding {
    /**
     * The root of the item, also returned by getRoot; bind casts whatever view it receives to
     * LinearLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llZan;

    @NonNull
    public final TextView tvCommentCounts;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPraiseCounts;

    @NonNull
    public final TextView tvSeeCounts;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUsername;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * is non-null.
     */
    private ItemMyQaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAvatar,
            @NonNull RoundImageView ivAvatar, @NonNull ImageView ivDel, @NonNull ImageView ivPraise,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llZan, @NonNull TextView tvCommentCounts,
            @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvPraiseCounts,
            @NonNull TextView tvSeeCounts, @NonNull TextView tvStatus,
            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.flAvatar = flAvatar;
        this.ivAvatar = ivAvatar;
        this.ivDel = ivDel;
        this.ivPraise = ivPraise;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llZan = llZan;
        this.tvCommentCounts = tvCommentCounts;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvPraiseCounts = tvPraiseCounts;
        this.tvSeeCounts = tvSeeCounts;
        this.tvStatus = tvStatus;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyQaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used only to build the root's layout params during inflation. If
     * attachToParent is true, parent must be non-null because addView is then called on it.
     */
    @NonNull
    public static ItemMyQaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching afterwards keeps root pointing at the item layout,
        // because inflating with true would return the parent instead.
        View root = inflater.inflate(R.layout.item_my_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a lookup throws, the partly bound view has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Looks up the children under rootView in a fixed order and stops at the first one that is
     * absent. For example, if fl_avatar is found but iv_avatar is not, id still holds
     * R.id.iv_avatar when the block is left, and none of the twelve later ids are queried.
     */
    @NonNull
    public static ItemMyQaBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fl_avatar;
            // findChildViewById searches the views below rootView, not rootView itself, and yields
            // null when none has this id.
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            // The generic result is cast to RoundImageView on assignment, so a view with this id
            // but of an unrelated type throws ClassCastException here instead of producing null.
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_zan;
            LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
            if (llZan == null) {
                break missingId;
            }

            id = R.id.tv_comment_counts;
            TextView tvCommentCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCounts == null) {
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

            id = R.id.tv_praise_counts;
            TextView tvPraiseCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseCounts == null) {
                break missingId;
            }

            id = R.id.tv_see_counts;
            TextView tvSeeCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeCounts == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast assumes the layout's
            // top-level element is a LinearLayout.
            return new ItemMyQaBinding((LinearLayout) rootView, flAvatar, ivAvatar, ivDel, ivPraise,
                    llBottom, llContent, llZan, tvCommentCounts, tvContent, tvDate, tvPraiseCounts,
                    tvSeeCounts, tvStatus, tvUsername);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so in the example above the message ends in id/iv_avatar rather
        // than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is deliberate: it reports a mismatch between this class and the layout as
        // soon as binding is attempted, instead of leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
