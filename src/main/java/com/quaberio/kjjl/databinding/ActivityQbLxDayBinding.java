/*
 * Binds the activity_qb_lx_day layout's LinearLayout root and seven required views to public final
 * fields. These include a haibin CalendarLayout and CalendarView, a SmartRefreshLayout and a
 * RecyclerView. Both inflate overloads inflate the layout unattached and hand it to bind, which
 * checks the seven ids in listed order. bind either returns a complete binding or throws for the
 * first missing view. Nothing in the class changes the fields after construction.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;
import com.quaberio.kjjl.widget.TitleBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityQbLxDayBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CalendarLayout calendarLayout;

    public final CalendarView calendarView;

    public final LinearLayout llTop;

    public final NoDataView mNoDataView;

    public final TitleBarView mTitleBarView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    private ActivityQbLxDayBinding(LinearLayout rootView, CalendarLayout calendarLayout,
            CalendarView calendarView, LinearLayout llTop, NoDataView mNoDataView,
            TitleBarView mTitleBarView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.llTop = llTop;
        this.mNoDataView = mNoDataView;
        this.mTitleBarView = mTitleBarView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and leaves attaching to the caller.
     */
    public static ActivityQbLxDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQbLxDayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that attaching happens only through the addView
        // below, and only when attachToParent is true. A null parent at that point throws.
        View root = inflater.inflate(R.layout.activity_qb_lx_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQbLxDayBinding bind(View rootView) {
        int id;
        // A null result from any of the seven lookups breaks out with id still set to that view's
        // id. For example, if mNoDataView is missing, calendarLayout, calendarView and ll_top are
        // found first and the error names mNoDataView.
        missingId: {
            id = R.id.calendarLayout;
            // findViewById searches the whole subtree under rootView, so each view may sit at any
            // depth. When an id occurs more than once, the first match found is bound.
            CalendarLayout calendarLayout = rootView.findViewById(id);
            if (calendarLayout == null) {
                break missingId;
            }
            id = R.id.calendarView;
            CalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }
            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }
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
            // All seven views are non-null here; the root is cast to LinearLayout, which throws
            // ClassCastException for any other type.
            return new ActivityQbLxDayBinding((LinearLayout) rootView, calendarLayout, calendarView,
                    llTop, mNoDataView, mTitleBarView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
