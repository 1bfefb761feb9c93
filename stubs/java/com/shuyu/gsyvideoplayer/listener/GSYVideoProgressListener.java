/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which no registry serves:
 * progress (percent), buffered percent, position and duration (ms) while playing.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
