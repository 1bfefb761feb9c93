/*
 * Binds the exam_activity_simple_refresh_list layout: a LinearLayout root with a NoDataView, a
 * TitleBarView, a RecyclerView and a SmartRefreshLayout. Both inflate overloads inflate it and
 * pass the root to bind. bind resolves each child by id in order and builds the binding only if
 * all four are found; otherwise it throws with the resource name of the first absent id. The
 * returned fields let a caller reach the list, refresh and title views without repeated lookups.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;
import com.quaberio.kjjl.widget.TitleBarView;

/**
 * Entry point for accessing layout data specific to a particular layout configuration.
 */
public final class ExamActivitySimpleRefreshListBinding implements ViewBinding {
    /**
     * Returned by getRoot; stored only after bind has cast it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Class types come from three packages, the app's widget package, another widget package and
     * the SmartRefreshLayout library, so each view in the layout must be of the exact declared
     * class or a subclass.
     */
    @NonNull
    public final NoDataView mNoDataView;

    @NonNull
    public final TitleBarView mTitleBarView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by findViewById, which also searches descendants, so the RecyclerView may be nested
     * inside this refresh layout and still be found.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ExamActivitySimpleRefreshListBinding(@NonNull LinearLayout rootView,
            @NonNull NoDataView mNoDataView, @NonNull TitleBarView mTitleBarView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.mNoDataView = mNoDataView;
        this.mTitleBarView = mTitleBarView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamActivitySimpleRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing is attached and the root gets no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamActivitySimpleRefreshListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by the explicit addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.exam_activity_simple_refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamActivitySimpleRefreshListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks mNoDataView, mTitleBarView, recyclerView, refreshLayout in that order; a missing
        // mTitleBarView stops the block before the list views are looked up.
        missingId:
        {
            id = R.id.mNoDataView;
            NoDataView mNoDataView = rootView.findViewById(id);
            if (mNoDataView == null) {
                break missingId;
            }

            id = R.id.mTitleBarView;
            TitleBarView mTitleBarView = rootView.findViewById(id);
            if (mTitleBarView == null) {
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

            // Built only when all four lookups returned views, so no field of the binding is null.
            return new ExamActivitySimpleRefreshListBinding((LinearLayout) rootView, mNoDataView,
                    mTitleBarView, recyclerView, refreshLayout);
        }
        // id holds the view that failed, because every lookup sets it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
