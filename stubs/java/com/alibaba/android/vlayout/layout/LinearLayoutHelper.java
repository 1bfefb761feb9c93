/*
 * Stand-in for vlayout 1.2.x (com.alibaba.android:vlayout; the served AAR is built on the support
 * library's RecyclerView, not AndroidX):
 * a section whose items follow one another in the list's direction.
 */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
    public LinearLayoutHelper() {
    }
}
