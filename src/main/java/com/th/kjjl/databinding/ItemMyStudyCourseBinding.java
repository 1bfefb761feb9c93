/*
 * Binds the item_my_study_course layout. It inflates the layout or accepts an existing root, finds
 * its six required children by id, and keeps typed final references to them alongside the
 * LinearLayout root. Both inflate overloads end in bind, which is the sole caller of the private
 * constructor, so an instance exists only after every child has been found.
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
import com.th.kjjl.widget.MyTextView;
import com.th.kjjl.widget.RoundImageView;

public final class ItemMyStudyCourseBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTextView btnToStudy;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final TextView tvLastStudy;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    private ItemMyStudyCourseBinding(@NonNull LinearLayout rootView,
            @NonNull MyTextView btnToStudy, @NonNull RoundImageView ivCover,
            @NonNull TextView tvLastStudy, @NonNull TextView tvProgress, @NonNull TextView tvTag,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnToStudy = btnToStudy;
        this.ivCover = ivCover;
        this.tvLastStudy = tvLastStudy;
        this.tvProgress = tvProgress;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * parent, when non-null, only supplies layout params during inflation. It must be non-null
     * whenever attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ItemMyStudyCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation keeps root pointing at the item layout rather than at parent.
        View root = inflater.inflate(R.layout.item_my_study_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btn_to_study, iv_cover, tv_last_study, tv_progress, tv_tag and tv_title in that
     * order. For example, with tv_progress missing, the first three are found, id is left at
     * R.id.tv_progress, and tv_tag and tv_title are never looked up.
     */
    @NonNull
    public static ItemMyStudyCourseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_to_study;
            // The lookup result is cast to MyTextView on assignment, so a view with this id of an
            // unrelated type throws ClassCastException instead of yielding null.
            MyTextView btnToStudy = ViewBindings.findChildViewById(rootView, id);
            if (btnToStudy == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_last_study;
            TextView tvLastStudy = ViewBindings.findChildViewById(rootView, id);
            if (tvLastStudy == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMyStudyCourseBinding((LinearLayout) rootView, btnToStudy, ivCover,
                    tvLastStudy, tvProgress, tvTag, tvTitle);
        }
        // Converts the id that was left in place by the break into its resource name, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
