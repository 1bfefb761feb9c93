/*
 * Stand-in for vlayout 1.2.x (com.alibaba.android:vlayout; the served AAR is built on the support
 * library's RecyclerView, not AndroidX):
 * the layout manager of a DelegateAdapter page; its sections (all linear here) follow one another.
 */
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VirtualLayoutManager extends LinearLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context);
    }

    public VirtualLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public VirtualLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
