/*
 * Wraps the dialog_loading layout, a LinearLayout root with a ProgressBar and a TextView, in an
 * object that exposes those views as fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by id and either builds the binding or throws, naming
 * the first view it could not find. Callers that already hold an inflated view can call bind
 * directly.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

/**
 * Entry point for accessing layout data specific to a particular layout configuration.
 */
public final class DialogLoadingBinding implements ViewBinding {
    /**
     * Same object getRoot returns; bind casts the passed view to LinearLayout, so a layout with
     * another root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tips;

    private DialogLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull TextView tips) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tips = tips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, while
        // attachment stays false; the addView below attaches it, so the value inflated is always
        // the layout's own root and never the parent.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order and a break leaves id on the one that failed; with
        // progress_bar present and tips absent, id is R.id.tips when the block is left.
        missingId:
        {
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            return new DialogLoadingBinding((LinearLayout) rootView, progressBar, tips);
        }
        // Reached only through a break; turns the numeric id into its resource name so the
        // exception text says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
