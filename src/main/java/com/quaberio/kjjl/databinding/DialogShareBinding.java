/*
 * Binds the dialog_share layout: a LinearLayout root containing two LinearLayout rows and a
 * TextView. inflate creates the tree and forwards it to bind, which resolves the three children by
 * id in order. Any absent child aborts binding with an exception that names it; otherwise the
 * found views become public fields.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

/**
 * Entry point for accessing layout data specific to a particular layout configuration.
 */
public final class DialogShareBinding implements ViewBinding {
    /**
     * Top-level view handed back by getRoot; must be a LinearLayout or bind fails on the cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * llWx and llWxCircle are distinct ids, ll_wx and ll_wx_circle, and both are required.
     */
    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final LinearLayout llWxCircle;

    @NonNull
    public final TextView tvCancel;

    private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWx,
            @NonNull LinearLayout llWxCircle, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.llWx = llWx;
        this.llWxCircle = llWxCircle;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false keeps the parent's layout params on the root
        // while still returning the root itself.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Resolves ll_wx, then ll_wx_circle, then tv_cancel; with ll_wx missing, the other two are
        // never looked up.
        missingId:
        {
            id = R.id.ll_wx;
            LinearLayout llWx = rootView.findViewById(id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.ll_wx_circle;
            LinearLayout llWxCircle = rootView.findViewById(id);
            if (llWxCircle == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            return new DialogShareBinding((LinearLayout) rootView, llWx, llWxCircle, tvCancel);
        }
        // Only a break reaches this line, so id is always the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
