/*
 * Wraps fragment_evaluate_list with typed fields for its RelativeLayout root, a no-data view, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind. bind looks up the
 * three children in order and throws on the first absent one, so a returned binding has every
 * field set.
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

public final class FragmentEvaluateListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NoDataView mNoDataView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so the only way to get an instance is through bind, after its checks pass.
     */
    private FragmentEvaluateListBinding(@NonNull RelativeLayout rootView,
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
    public static FragmentEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing attach to false here and calling addView below keeps the view from being added
        // to parent twice. Passing parent still lets the inflater create layout params for it.
        View root = inflater.inflate(R.layout.fragment_evaluate_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvaluateListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each findViewById. A break therefore leaves it holding the id of the
        // child that was not found.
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

            // The cast assumes the layout's root is a RelativeLayout, and another type throws
            // ClassCastException. All three children are known to be non-null by this point.
            return new FragmentEvaluateListBinding((RelativeLayout) rootView, mNoDataView, recyclerView,
                    refreshLayout);
        }
        // getResourceName maps the leftover id to its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
