/*
 * Logs each vertical offset change of the AppBarLayout it is attached to, and does nothing else.
 */
package com.quaberio.kjjl.widget;

import com.google.android.material.appbar.AppBarLayout;
import com.th.kjjl.utils.LogUtil;

public class MyAppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        LogUtil.e("verticalOffset>>" +verticalOffset);
    }
}
