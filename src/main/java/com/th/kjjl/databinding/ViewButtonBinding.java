/*
 * Wraps the view_button layout, whose root is a TextView that also serves as tvTitle, so getRoot
 * and tvTitle return the same view.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.th.kjjl.R;

public final class ViewButtonBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView tvTitle;

    private ViewButtonBinding(TextView rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ViewButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_button, parent, false);
        // With attachToParent true, a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup happens: the only checks are the null test and the TextView cast, which
     * throws ClassCastException for another view type.
     */
    public static ViewButtonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvTitle = (TextView) rootView;
        return new ViewButtonBinding((TextView) rootView, tvTitle);
    }
}
