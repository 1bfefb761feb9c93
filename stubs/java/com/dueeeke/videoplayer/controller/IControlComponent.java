/*
 * Stand-in for DKVideoPlayer 3.0.x (com.github.dueeeke.dkplayer:dkplayer-java, JitPack only, not
 * served here): IControlComponent, a view that a BaseVideoController shows, hides and keeps
 * informed of the play state, the player state, the progress and the lock.
 */
package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

public interface IControlComponent {
    void attach(ControlWrapper controlWrapper);

    View getView();

    void show(Animation showAnim);

    void hide(Animation hideAnim);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);

    void adjustView(int orientation, int space);
}
