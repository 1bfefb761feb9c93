/*
 * Binds fragment_estimate_mine: a RelativeLayout root with an avatar image, a LinearLayout named
 * mNoDataView, a RecyclerView, a title bar and two text views. inflate builds the view tree and
 * calls bind. bind checks six children in a fixed order (iv_avatar, mNoDataView, mRecyclerView,
 * mTitleBarView, tv_, tv_username) and stops at the first one missing, throwing an exception that
 * carries that id's name. Otherwise it passes all six with the root to the private constructor.
 * The root appears twice, as the getRoot backing field and as the public rootView.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class FragmentEstimateMineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final LinearLayout mNoDataView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TitleBarView mTitleBarView;

    /**
     * Same object as rootView_, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tv;

    /**
     * Filled from tv_username, the last of the six lookups.
     */
    @NonNull
    public final TextView tvUsername;

    private FragmentEstimateMineBinding(@NonNull RelativeLayout rootView_,
                                        @NonNull RoundImageView ivAvatar, @NonNull LinearLayout mNoDataView,
                                        @NonNull RecyclerView mRecyclerView, @NonNull TitleBarView mTitleBarView,
                                        @NonNull RelativeLayout rootView, @NonNull TextView tv, @NonNull TextView tvUsername) {
        this.rootView_ = rootView_;
        this.ivAvatar = ivAvatar;
        this.mNoDataView = mNoDataView;
        this.mRecyclerView = mRecyclerView;
        this.mTitleBarView = mTitleBarView;
        this.rootView = rootView;
        this.tv = tv;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentEstimateMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEstimateMineBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only so the root gets fitting layout params. Attaching
        // is done separately and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_estimate_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEstimateMineBinding bind(@NonNull View rootView) {
        int id;
        // Order matters only for error reporting. If both iv_avatar and tv_username are absent,
        // only iv_avatar is named, because the first failed check breaks out.
        missingId: {
            id = R.id.iv_avatar;
            RoundImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.mNoDataView;
            LinearLayout mNoDataView = rootView.findViewById(id);
            if (mNoDataView == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = rootView.findViewById(id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mTitleBarView;
            TitleBarView mTitleBarView = rootView.findViewById(id);
            if (mTitleBarView == null) {
                break missingId;
            }

            // This cast happens before the tv_ and tv_username checks. A root that is not a
            // RelativeLayout therefore throws ClassCastException here, even if those later views
            // are also missing.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            // Reached only after all six lookups found their views, so no constructor argument is
            // null.
            return new FragmentEstimateMineBinding((RelativeLayout) rootView, ivAvatar, mNoDataView,
                    mRecyclerView, mTitleBarView, rootLayout, tv, tvUsername);
        }
        // Turns the id saved by the failing step into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
