/*
 * Binds the dialog_share_text layout: a LinearLayout root holding a ButtonView, an ImageView and a
 * RecyclerView. inflate builds the layout and passes the root to bind. bind looks up the three
 * children in order and returns a binding holding them, or throws naming the first absent id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.ButtonView;

/**
 * Entry point for accessing layout data specific to a particular layout configuration.
 */
public final class DialogShareTextBinding implements ViewBinding {
    /**
     * Returned from getRoot; bind requires the inflated root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ButtonView, so the btn_copy element must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ButtonView btnCopy;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogShareTextBinding(@NonNull LinearLayout rootView, @NonNull ButtonView btnCopy,
            @NonNull ImageView ivCancel, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.ivCancel = ivCancel;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; addView below performs the attach
        // when requested.
        View root = inflater.inflate(R.layout.dialog_share_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Ids here mix styles, btn_copy then ivCancel then recyclerView; each is resolved in that
        // order and the first null leaves the block.
        missingId:
        {
            id = R.id.btn_copy;
            ButtonView btnCopy = rootView.findViewById(id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // All three lookups succeeded, so every field of the new binding is non-null.
            return new DialogShareTextBinding((LinearLayout) rootView, btnCopy, ivCancel, recyclerView);
        }
        // Converts the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
