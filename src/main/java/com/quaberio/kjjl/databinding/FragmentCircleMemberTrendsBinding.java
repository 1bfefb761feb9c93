/*
 * Wraps the fragment_circle_member_trends layout and gives typed access to its RelativeLayout
 * root, its no-data view, its list and its refresh container. Callers start with either inflate
 * overload or with bind on a view that is already inflated, and inflate always ends in bind. bind
 * looks up every required child once and fails at once if any is absent, so a binding that gets
 * built never holds a null field.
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

public final class FragmentCircleMemberTrendsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NoDataView mNoDataView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentCircleMemberTrendsBinding(@NonNull RelativeLayout rootView,
                                              @NonNull NoDataView mNoDataView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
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
    public static FragmentCircleMemberTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCircleMemberTrendsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params
        // suited to that parent without adding the view. The addView below does the attaching, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_circle_member_trends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCircleMemberTrendsBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the id it is about to look up before it looks it up. When a break
        // leaves this block, id therefore still names the first child that was not found.
        missingId: {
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

            // The cast assumes the root is a RelativeLayout. A root of any other type throws
            // ClassCastException here instead of the missing-view error.
            return new FragmentCircleMemberTrendsBinding((RelativeLayout) rootView, mNoDataView,
                    recyclerView, refreshLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // text says which view was absent rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
