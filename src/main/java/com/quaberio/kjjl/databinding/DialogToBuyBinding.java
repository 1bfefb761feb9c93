/*
 * Binds the dialog_to_buy layout, whose root is a RelativeLayout holding a ButtonView, two
 * ImageViews and a TextView. inflate inflates the tree under an optional parent and calls bind.
 * bind finds each child by id in a fixed order and returns the binding, or throws naming the first
 * child not found. Unlike the LinearLayout-rooted bindings, getRoot here returns a RelativeLayout.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.ButtonView;

/**
 * Entry point for accessing layout data specific to a particular layout configuration.
 */
public final class DialogToBuyBinding implements ViewBinding {
    /**
     * Root typed as RelativeLayout; bind casts the passed view to it, so a layout with any other
     * root class throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonView btnBuy;

    @NonNull
    public final ImageView ivClose;

    /**
     * ivTips and tvTips use separate ids, iv_tips and tv_tips; both must exist.
     */
    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final TextView tvTips;

    private DialogToBuyBinding(@NonNull RelativeLayout rootView, @NonNull ButtonView btnBuy,
            @NonNull ImageView ivClose, @NonNull ImageView ivTips, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.ivClose = ivClose;
        this.ivTips = ivTips;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the result is the RelativeLayout root; the branch below
        // adds it to the parent only on request.
        View root = inflater.inflate(R.layout.dialog_to_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToBuyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order is btn_buy, iv_close, iv_tips, tv_tips. With iv_tips and tv_tips both absent, id
        // ends as R.id.iv_tips and only that one is reported.
        missingId:
        {
            id = R.id.btn_buy;
            ButtonView btnBuy = rootView.findViewById(id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_tips;
            ImageView ivTips = rootView.findViewById(id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast is the last step, run only after all four children were found.
            return new DialogToBuyBinding((RelativeLayout) rootView, btnBuy, ivClose, ivTips, tvTips);
        }
        // Reached only via break, with id holding the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
