/*
 * Binds the fragment_estimate layout, whose root is a LinearLayout, to typed fields for a no-data
 * view, a RecyclerView and a title bar. inflate builds the view tree and hands it to bind. bind
 * looks up the three children in a fixed order and throws on the first one missing, so an instance
 * only exists with every field filled.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class FragmentEstimateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final NoDataView mNoDataView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TitleBarView mTitleBarView;

    /**
     * Exposes the root under a public name. It is the very LinearLayout that getRoot returns, not
     * a separate child.
     */
    @NonNull
    public final LinearLayout rootView;

    private FragmentEstimateBinding(@NonNull LinearLayout rootView_, @NonNull NoDataView mNoDataView,
                                    @NonNull RecyclerView mRecyclerView, @NonNull TitleBarView mTitleBarView,
                                    @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.mNoDataView = mNoDataView;
        this.mRecyclerView = mRecyclerView;
        this.mTitleBarView = mTitleBarView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentEstimateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEstimateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attaching happens in the next step, and only
        // when the caller asks for it.
        View root = inflater.inflate(R.layout.fragment_estimate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEstimateBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned just before each lookup, so the code after this block can report
        // exactly which lookup failed.
        missingId: {
            id = R.id.mNoDataView;
            NoDataView mNoDataView = rootView.findViewById(id);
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

            // The root needs no lookup because it is the passed view itself, so it can never be
            // missing. It is cast here and again in the constructor call, and a root that is not a
            // LinearLayout fails with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new FragmentEstimateBinding((LinearLayout) rootView, mNoDataView, mRecyclerView,
                    mTitleBarView, rootLayout);
        }
        // Converts the failing id to its resource name for the exception text. For example, if
        // only the title bar is absent, the message ends with the entry name mTitleBarView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
