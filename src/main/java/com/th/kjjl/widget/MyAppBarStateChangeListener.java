/*
 * Logs every vertical offset an AppBarLayout reports to this listener and does nothing else.
 */
package com.th.kjjl.widget;

import com.google.android.material.appbar.AppBarLayout;
import com.th.kjjl.utils.LogUtil;

public class MyAppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        LogUtil.e("verticalOffset>>" + verticalOffset);
    }
}
