/*
 * Binds the view_chat_course layout, a LinearLayout root with a RoundImageView cover and title,
 * subtitle and price text views. inflate produces the tree and passes it to bind. bind resolves
 * the four children by id, cover first, and throws a NullPointerException naming the first one
 * missing, so a binding never carries a null child.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ViewChatCourseBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RoundImageView ivCover;

    public final TextView tvPrice;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    private ViewChatCourseBinding(LinearLayout rootView, RoundImageView ivCover, TextView tvPrice,
                                  TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvPrice = tvPrice;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewChatCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewChatCourseBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // parent gives layout params only; it must be non-null if attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.view_chat_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewChatCourseBinding bind(View rootView) {
        int id;
        // The order is iv_cover, tv_price, tv_sub_title, tv_title. For example, a layout lacking
        // only tv_title passes three checks, leaves id at R.id.tv_title and throws with that name.
        missingId:
        {
            id = R.id.iv_cover;
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of the root fails with ClassCastException if bind receives a view that is
            // not a LinearLayout.
            return new ViewChatCourseBinding((LinearLayout) rootView, ivCover, tvPrice, tvSubTitle,
                    tvTitle);
        }
        // getResourceName resolves the int id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
