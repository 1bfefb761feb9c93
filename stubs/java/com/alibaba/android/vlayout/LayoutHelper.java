/*
 * Stand-in for vlayout 1.2.x (com.alibaba.android:vlayout; the served AAR is built on the support
 * library's RecyclerView, not AndroidX):
 * how one section of a DelegateAdapter page is laid out.
 */
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
