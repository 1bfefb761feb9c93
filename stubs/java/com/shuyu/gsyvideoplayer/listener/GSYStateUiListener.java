/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which no registry serves:
 * told each time the view's play state changes.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
