/*
 * Wraps the toast layout, whose root is itself a TextView, so there are no child fields and
 * getRoot is the only handle.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.th.kjjl.R;

public final class ToastBinding implements ViewBinding {

    private final TextView rootView;

    private ToastBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                       boolean attachToParent) {
        // A null parent is fine here unless attachToParent is true, when addView on it throws.
        View root = inflater.inflate(R.layout.toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToastBinding bind(View rootView) {
        // With no id lookups, the null test is the only check; a root that is not a TextView fails
        // in the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ToastBinding((TextView) rootView);
    }
}
