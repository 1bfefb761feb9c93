/*
 * Binds the dialog_option_less layout: a LinearLayout root holding a FrameLayout, an ImageView and
 * four TextTagView children. inflate builds the view tree under an optional parent and delegates
 * to bind. bind resolves each required child by id in a set order, wraps them with the root, and
 * throws on the first absent one. The root itself doubles as the llContent field, so that view is
 * never searched for.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.TextTagView;

/**
 * Entry point for accessing layout data specific to a particular layout configuration.
 */
public final class DialogOptionLessBinding implements ViewBinding {
    /**
     * Backs getRoot; it is the same instance stored in llContent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivClose;

    /**
     * Never found by id: bind assigns the root here, so llContent and getRoot() refer to one
     * LinearLayout and any change to one shows on the other.
     */
    @NonNull
    public final LinearLayout llContent;

    /**
     * tv1 to tv4 map to ids tv_1 to tv_4 and are required; bind fails if any is absent.
     */
    @NonNull
    public final TextTagView tv1;

    @NonNull
    public final TextTagView tv2;

    @NonNull
    public final TextTagView tv3;

    @NonNull
    public final TextTagView tv4;

    private DialogOptionLessBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContent, @NonNull ImageView ivClose,
            @NonNull LinearLayout llContent, @NonNull TextTagView tv1, @NonNull TextTagView tv2,
            @NonNull TextTagView tv3, @NonNull TextTagView tv4) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOptionLessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate: no parent and no attach, so layout params from a
        // container are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOptionLessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflate time so the return value stays the layout root; when
        // the caller asks for attaching, the explicit addView below does it instead.
        View root = inflater.inflate(R.layout.dialog_option_less, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOptionLessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order is fl_content, iv_close, then tv_1 to tv_4. If both tv_2 and tv_4 are absent, the
        // lookup stops at tv_2 and only tv_2 is reported.
        missingId:
        {
            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The content container is the root view, so it needs no lookup or null check. Like
            // the cast in the constructor call, this throws ClassCastException when the root is
            // not a LinearLayout.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tv_1;
            TextTagView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextTagView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextTagView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextTagView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            return new DialogOptionLessBinding((LinearLayout) rootView, flContent, ivClose, llContent,
                    tv1, tv2, tv3, tv4);
        }
        // id still holds the last id assigned before the break, which is the absent view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
