package com.th.kjjl.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rating bar that the comment and evaluation screens lay out.
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
