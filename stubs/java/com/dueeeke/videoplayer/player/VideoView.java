/*
 * Stand-in for DKVideoPlayer 3.0.x (com.github.dueeeke.dkplayer:dkplayer-java, not served):
 * VideoView, the player view that layouts and apps use (all of it is BaseVideoView here).
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView extends BaseVideoView {
    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
