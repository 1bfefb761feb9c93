/*
 * Binds the activity_qb_my_qa layout, a LinearLayout root with a NoDataView, a RecyclerView and a
 * SmartRefreshLayout, to final fields. inflate creates the tree and calls bind, which returns an
 * instance only when all three views are found and otherwise throws for the first one missing.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;

import androidx.viewbinding.ViewBinding;

public final class ActivityQbMyQaBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final NoDataView mNoDataView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    private ActivityQbMyQaBinding(LinearLayout rootView, NoDataView mNoDataView,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.mNoDataView = mNoDataView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityQbMyQaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQbMyQaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false; when attachToParent is true, addView attaches it, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_qb_my_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQbMyQaBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the missing view. For
        // example, with refreshLayout absent, the first two lookups succeed and the error names
        // refreshLayout.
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
            // Reached only with all three views non-null; the cast fails if the root is not a
            // LinearLayout.
            return new ActivityQbMyQaBinding((LinearLayout) rootView, mNoDataView, recyclerView,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
