/*
 * Binds the fragment_estimate_live layout: a LinearLayout root with a LinearLayout called
 * mNoDataView, a RecyclerView, a title bar and a text view. inflate creates the tree and passes it
 * to bind, which checks the four children in the order mNoDataView, mRecyclerView, mTitleBarView,
 * tv_ and throws on the first one absent. The root itself fills two fields: the one that backs
 * getRoot and the public rootView.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class FragmentEstimateLiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final LinearLayout mNoDataView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TitleBarView mTitleBarView;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the view whose id is tv_.
     */
    @NonNull
    public final TextView tv;

    private FragmentEstimateLiveBinding(@NonNull LinearLayout rootView_,
                                        @NonNull LinearLayout mNoDataView, @NonNull RecyclerView mRecyclerView,
                                        @NonNull TitleBarView mTitleBarView, @NonNull LinearLayout rootView, @NonNull TextView tv) {
        this.rootView_ = rootView_;
        this.mNoDataView = mNoDataView;
        this.mRecyclerView = mRecyclerView;
        this.mTitleBarView = mTitleBarView;
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentEstimateLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEstimateLiveBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. Adding the view to it is left to the explicit
        // addView below.
        View root = inflater.inflate(R.layout.fragment_estimate_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEstimateLiveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            // The root is cast rather than looked up, so it cannot be reported missing. This step
            // sits between lookups but leaves id untouched, so a failure on tv_ still reports tv_.
            // A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // Looked up last. If only this view is absent, the three earlier finds are dropped and
            // the exception names tv_.
            id = R.id.tv_;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            return new FragmentEstimateLiveBinding((LinearLayout) rootView, mNoDataView, mRecyclerView,
                    mTitleBarView, rootLayout, tv);
        }
        // The id left over from the failed step is turned into its resource name, so the message
        // points at one specific view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
