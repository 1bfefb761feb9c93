/*
 * Binds the view_ad_area layout, a LinearLayout root holding three RoundImageView2 views: ivLeft,
 * ivRight1 and ivRight2. inflate builds the view tree and defers to bind. bind finds each image by
 * id in that order and stops at the first one absent, throwing with that view's resource name. A
 * returned binding therefore holds all three images, none of them null.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView2;

public final class ViewAdAreaBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RoundImageView2 ivLeft;

    public final RoundImageView2 ivRight1;

    public final RoundImageView2 ivRight2;

    private ViewAdAreaBinding(LinearLayout rootView, RoundImageView2 ivLeft,
                              RoundImageView2 ivRight1, RoundImageView2 ivRight2) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight1 = ivRight1;
        this.ivRight2 = ivRight2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewAdAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAdAreaBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_ad_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAdAreaBinding bind(View rootView) {
        int id;
        // If ivLeft and ivRight2 are both missing, only ivLeft is reported, since the block breaks
        // at the first failure and id still holds R.id.ivLeft.
        missingId:
        {
            id = R.id.ivLeft;
            RoundImageView2 ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivRight1;
            RoundImageView2 ivRight1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight1 == null) {
                break missingId;
            }

            id = R.id.ivRight2;
            RoundImageView2 ivRight2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
            return new ViewAdAreaBinding((LinearLayout) rootView, ivLeft, ivRight1, ivRight2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
