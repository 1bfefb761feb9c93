/*
 * Binds the item_news_course layout to an object holding its LinearLayout root and four required
 * children: bvSee, ivCover, tvTeacher and tvTitle. Inflation in either overload ends in bind. bind
 * checks each child by id in a fixed order and builds the instance through the private constructor
 * only when none is missing.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.ButtonView;
import com.th.kjjl.widget.RoundImageView;

public final class ItemNewsCourseBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonView bvSee;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final TextView tvTeacher;

    @NonNull
    public final TextView tvTitle;

    private ItemNewsCourseBinding(@NonNull LinearLayout rootView, @NonNull ButtonView bvSee,
            @NonNull RoundImageView ivCover, @NonNull TextView tvTeacher,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bvSee = bvSee;
        this.ivCover = ivCover;
        this.tvTeacher = tvTeacher;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    @NonNull
    public static ItemNewsCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the item view itself.
        View root = inflater.inflate(R.layout.item_news_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks bv_see, iv_cover, tv_teacher and tv_title in that order and breaks at the first
     * absent one. For example, if tv_teacher is missing, id stays R.id.tv_teacher and tv_title is
     * never looked up.
     */
    @NonNull
    public static ItemNewsCourseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bv_see;
            // The result is cast to ButtonView on assignment, so a view with this id but another
            // type throws ClassCastException instead of null.
            ButtonView bvSee = ViewBindings.findChildViewById(rootView, id);
            if (bvSee == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_teacher;
            TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacher == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast requires a LinearLayout as the
            // layout's top-level element.
            return new ItemNewsCourseBinding((LinearLayout) rootView, bvSee, ivCover, tvTeacher,
                    tvTitle);
        }
        // Turns the leftover id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
