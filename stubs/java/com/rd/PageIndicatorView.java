/*
 * Stand-in for PageIndicatorView 1.0.3 (com.romandanylyk:pageindicatorview, not served): the
 * view type that the older copy's ActivityImage_ViewBinding looks up; the tree calls none of
 * its members.
 */
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
