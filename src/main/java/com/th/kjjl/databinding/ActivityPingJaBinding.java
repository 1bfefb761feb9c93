/*
 * Holds typed references to the views of the activity_ping_ja layout: an EditText, five
 * ImageViews, a RoundImageView, five LinearLayouts, a MyFlexboxLayout, a title bar, two TextViews
 * and a ShapeTextView. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves each child by id in a fixed order and throws with the resource name of the first id it
 * cannot resolve, so every stored view is non-null.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.MyFlexboxLayout;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TitleBarView;

/**
 * All view fields are final and set once by the private constructor, so a binding always refers to
 * the tree it was created from and has to be rebuilt if that tree is replaced.
 */
public final class ActivityPingJaBinding implements ViewBinding {

    /**
     * Private, and returned by getRoot typed as LinearLayout rather than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    @NonNull
    public final LinearLayout ll5;

    @NonNull
    public final MyFlexboxLayout mMyFlexboxLayout;

    @NonNull
    public final TitleBarView mTitleBarView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeTextView tvSubmit;

    @NonNull
    public final TextView tvTips;

    /**
     * Private, so instances come only from bind after every argument has been checked; parameters
     * are positional and must stay in the same order as the constructor call in bind.
     */
    private ActivityPingJaBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etContent, @NonNull ImageView iv1, @NonNull ImageView iv2,
            @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
            @NonNull RoundImageView ivAvatar, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
            @NonNull MyFlexboxLayout mMyFlexboxLayout, @NonNull TitleBarView mTitleBarView,
            @NonNull TextView tvName, @NonNull ShapeTextView tvSubmit, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivAvatar = ivAvatar;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.mMyFlexboxLayout = mMyFlexboxLayout;
        this.mTitleBarView = mTitleBarView;
        this.tvName = tvName;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view originally passed to bind, not the container it may have been attached
        // to.
        return rootView;
    }

    @NonNull
    public static ActivityPingJaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPingJaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself; a non-null parent
        // only supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_ping_ja, parent, false);
        // A true flag requires a non-null parent, since parent is used directly; attaching here
        // keeps root as the value handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen after any attach, so if one of them throws, the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the final cast throws ClassCastException once all child
     * lookups have passed.
     */
    @NonNull
    public static ActivityPingJaBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // Each break leaves id holding the id that was just looked up and failed.
        missingId: {
            // Lookups run in this order, so only the earliest missing view is reported; for
            // instance, if iv3 and tv_submit are both missing, the message names iv3.
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv5;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            // A view carrying iv_avatar but not typed as RoundImageView fails with
            // ClassCastException at this assignment rather than producing null.
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll4;
            LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.ll5;
            LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
            if (ll5 == null) {
                break missingId;
            }

            id = R.id.mMyFlexboxLayout;
            MyFlexboxLayout mMyFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (mMyFlexboxLayout == null) {
                break missingId;
            }

            id = R.id.mTitleBarView;
            TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBarView == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Ids mix camel case (tvName, tvTips) and underscores (tv_submit), as declared in the
            // layout; the field names follow the converted form of each id.
            id = R.id.tv_submit;
            ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only after all child lookups returned views; the cast is the sole check on
            // the type of the root.
            return new ActivityPingJaBinding((LinearLayout) rootView, etContent, iv1, iv2, iv3, iv4,
                    iv5, ivAvatar, ll1, ll2, ll3, ll4, ll5, mMyFlexboxLayout, mTitleBarView,
                    tvName, tvSubmit, tvTips);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, which
        // makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing NullPointerException, instead of returning null, keeps the non-null result of
        // bind and inflate; callers that allow the layout to vary must catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
