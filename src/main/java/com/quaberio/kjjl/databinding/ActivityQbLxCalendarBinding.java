/*
 * Binds the activity_qb_lx_calendar layout to public final fields: a LinearLayout root holding a
 * haibin CalendarView, two ImageViews, a TitleBarView and a TextView. inflate builds the tree and
 * passes it to bind, which looks up the five ids in a fixed order. bind builds the instance only
 * when every view is found and otherwise throws for the first id missing.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityQbLxCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CalendarView calendarView;

    public final ImageView ivLast;

    public final ImageView ivNext;

    public final TitleBarView mTitleBarView;

    public final TextView tvYm;

    private ActivityQbLxCalendarBinding(LinearLayout rootView, CalendarView calendarView,
            ImageView ivLast, ImageView ivNext, TitleBarView mTitleBarView, TextView tvYm) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.mTitleBarView = mTitleBarView;
        this.tvYm = tvYm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given a container's layout params.
     */
    public static ActivityQbLxCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQbLxCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here; the explicit addView below attaches only when asked, and
        // parent must then not be null.
        View root = inflater.inflate(R.layout.activity_qb_lx_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQbLxCalendarBinding bind(View rootView) {
        int id;
        // id is assigned just before each findViewById, so a break out of this block leaves it
        // holding the view that was not found. For example, with iv_next missing, calendarView and
        // iv_last are found, then the break runs with id set to iv_next.
        missingId: {
            id = R.id.calendarView;
            CalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }
            id = R.id.iv_last;
            ImageView ivLast = rootView.findViewById(id);
            if (ivLast == null) {
                break missingId;
            }
            id = R.id.iv_next;
            ImageView ivNext = rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }
            id = R.id.mTitleBarView;
            TitleBarView mTitleBarView = rootView.findViewById(id);
            if (mTitleBarView == null) {
                break missingId;
            }
            id = R.id.tv_ym;
            TextView tvYm = rootView.findViewById(id);
            if (tvYm == null) {
                break missingId;
            }
            // Reached only with all five views non-null; the cast throws if the root is not a
            // LinearLayout.
            return new ActivityQbLxCalendarBinding((LinearLayout) rootView, calendarView, ivLast,
                    ivNext, mTitleBarView, tvYm);
        }
        // Produces a name such as "com.quaberio.kjjl:id/tv_ym" for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
