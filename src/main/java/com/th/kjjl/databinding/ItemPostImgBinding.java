/*
 * Binds the item_post_img layout: a LinearLayout root holding one required RoundImageView, ivImg.
 * inflate creates the tree and delegates to bind, which throws when iv_img is absent.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemPostImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivImg;

    private ItemPostImgBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout params. attachToParent true requires parent to be
     * non-null, because addView is called on it.
     */
    @NonNull
    public static ItemPostImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_post_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single lookup replaces the labeled block. If iv_img is missing, the message carries its
     * resource name; a view of another type with that id throws ClassCastException on assignment.
     */
    @NonNull
    public static ItemPostImgBinding bind(@NonNull View rootView) {
        int id = R.id.iv_img;
        RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
        if (ivImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when iv_img was found. The root must be a LinearLayout for the cast to
        // succeed.
        return new ItemPostImgBinding((LinearLayout) rootView, ivImg);
    }
}
