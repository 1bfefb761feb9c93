/*
 * Binds the fragment_circle_member_study layout: a RelativeLayout root with a NoDataView, a
 * RecyclerView and a SmartRefreshLayout. inflate inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up the three children by id in order and returns
 * a binding holding them, or throws naming the first absent child.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;

/**
 * Entry point for accessing layout data specific to a particular layout configuration.
 */
public final class FragmentCircleMemberStudyBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike the activity list binding with the same three children, so
     * getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NoDataView mNoDataView;

    /**
     * Since lookups search the whole subtree, recyclerView may sit inside refreshLayout and still
     * be found.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentCircleMemberStudyBinding(@NonNull RelativeLayout rootView,
            @NonNull NoDataView mNoDataView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.mNoDataView = mNoDataView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCircleMemberStudyBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form; a fragment can still attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCircleMemberStudyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root the parent's layout params while
        // returning the root, not the parent.
        View root = inflater.inflate(R.layout.fragment_circle_member_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCircleMemberStudyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order is mNoDataView, recyclerView, refreshLayout; with mNoDataView and
        // refreshLayout both absent, only mNoDataView is reported.
        missingId:
        {
            id = R.id.mNoDataView;
            NoDataView mNoDataView = rootView.findViewById(id);
            if (mNoDataView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after every child was found, so an absent child
            // is reported before a wrong root type.
            return new FragmentCircleMemberStudyBinding((RelativeLayout) rootView, mNoDataView,
                    recyclerView, refreshLayout);
        }
        // Reached only through break, so id names the first child that findViewById could not
        // find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
