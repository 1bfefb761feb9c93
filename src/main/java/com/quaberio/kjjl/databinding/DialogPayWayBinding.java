/*
 * Binds the dialog_pay_way layout: a LinearLayout root with one ImageView and two LinearLayout
 * children. inflate creates the tree, optionally adds it to a parent, and passes the root to bind.
 * bind finds the three children by id in order and returns the binding, or throws with the
 * resource name of the first one missing.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

/**
 * Entry point for accessing layout data specific to a particular layout configuration.
 */
public final class DialogPayWayBinding implements ViewBinding {
    /**
     * Held so getRoot can return the dialog's top-level view; bind requires it to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Both payment rows are LinearLayouts, so the layout must declare ll_pay_alipay and ll_pay_wx
     * with that type or the assignment from findViewById fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout llPayAlipay;

    @NonNull
    public final LinearLayout llPayWx;

    private DialogPayWayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
            @NonNull LinearLayout llPayAlipay, @NonNull LinearLayout llPayWx) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.llPayAlipay = llPayAlipay;
        this.llPayWx = llPayWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent params and not added to any ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root from the parent's
        // layout params without returning the parent.
        View root = inflater.inflate(R.layout.dialog_pay_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayWayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks iv_cancel, then ll_pay_alipay, then ll_pay_wx; the first null ends the block with
        // id still naming that view.
        missingId:
        {
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ll_pay_alipay;
            LinearLayout llPayAlipay = rootView.findViewById(id);
            if (llPayAlipay == null) {
                break missingId;
            }

            id = R.id.ll_pay_wx;
            LinearLayout llPayWx = rootView.findViewById(id);
            if (llPayWx == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views.
            return new DialogPayWayBinding((LinearLayout) rootView, ivCancel, llPayAlipay, llPayWx);
        }
        // Only reached through a break, so id always holds the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
