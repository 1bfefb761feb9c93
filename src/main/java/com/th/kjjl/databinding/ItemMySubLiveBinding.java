/*
 * Binds the item_my_sub_live layout to an object with final, typed references to its nine required
 * children and its LinearLayout root. Each inflate overload inflates the layout resource,
 * optionally adds it to a parent, and then passes the root to bind. bind finds the children one by
 * one and calls the private constructor only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first absent id, so callers never receive an instance with a
 * missing reference.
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

public final class ItemMySubLiveBinding implements ViewBinding {
    /**
     * The same view that bind received, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTextView btnToStudy;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    private ItemMySubLiveBinding(@NonNull LinearLayout rootView, @NonNull MyTextView btnToStudy,
            @NonNull RoundImageView ivCover, @NonNull LinearLayout llMore,
            @NonNull TextView tvCurrent, @NonNull TextView tvDate, @NonNull TextView tvMore,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnToStudy = btnToStudy;
        this.ivCover = ivCover;
        this.llMore = llMore;
        this.tvCurrent = tvCurrent;
        this.tvDate = tvDate;
        this.tvMore = tvMore;
        this.tvSubTitle = tvSubTitle;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMySubLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. Otherwise parent, if given, only supplies
     * layout params to the inflater.
     */
    @NonNull
    public static ItemMySubLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so root is the item itself. Attachment is
        // then done explicitly with addView.
        View root = inflater.inflate(R.layout.item_my_sub_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, the view has already been added to parent when attachToParent was
        // true.
        return bind(root);
    }

    /**
     * Searches for btn_to_study, iv_cover, ll_more, tv_current, tv_date, tv_more, tv_sub_title,
     * tv_tag and tv_title in that order. For example, if ll_more is absent, the loop of checks
     * stops there with id equal to R.id.ll_more, and the remaining six ids are skipped.
     */
    @NonNull
    public static ItemMySubLiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_to_study;
            // findChildViewById looks only below rootView and returns null when no descendant has
            // the id. Its generic result is cast to MyTextView, so a view with a different type
            // throws ClassCastException rather than breaking out.
            MyTextView btnToStudy = ViewBindings.findChildViewById(rootView, id);
            if (btnToStudy == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.tv_current;
            TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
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

            // Only reached after all nine views were found. The cast requires the layout's
            // top-level element to be a LinearLayout.
            return new ItemMySubLiveBinding((LinearLayout) rootView, btnToStudy, ivCover, llMore,
                    tvCurrent, tvDate, tvMore, tvSubTitle, tvTag, tvTitle);
        }
        // The numeric id is translated into its package:type/entry resource name so the message,
        // for example one ending in id/ll_more, points at the layout entry that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
