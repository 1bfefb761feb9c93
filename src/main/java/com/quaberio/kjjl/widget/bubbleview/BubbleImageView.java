package com.quaberio.kjjl.widget.bubbleview;

import android.content.Context;
import android.util.AttributeSet;

import com.th.kjjl.widget.RoundImageView;

/**
 * A picture sent in a chat, drawn with the rounded corners of a bubble.
 */
public class BubbleImageView extends RoundImageView {

    public BubbleImageView(Context context) {
        super(context);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
