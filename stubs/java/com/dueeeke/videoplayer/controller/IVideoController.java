/*
 * Stand-in for DKVideoPlayer 3.0.x (com.github.dueeeke.dkplayer:dkplayer-java, not served):
 * IVideoController, the controller's own state (shown, locked, fade-out and progress timers).
 */
package com.dueeeke.videoplayer.controller;

public interface IVideoController {
    void startFadeOut();

    void stopFadeOut();

    boolean isShowing();

    void setLocked(boolean locked);

    boolean isLocked();

    void startProgress();

    void stopProgress();

    void hide();

    void show();
}
