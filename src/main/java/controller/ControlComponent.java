package controller;

import android.view.View;
import android.view.animation.Animation;

/**
 * A part of the video player's controller (control bar, title, cover, chat overlay ...): the
 * controller adds its view over the video and tells it of the player's states, the progress, the
 * lock and its own showing and hiding. What a component does not follow it leaves as is.
 */
public interface ControlComponent {

    void attach(ControlWrapper controlWrapper);

    View getView();

    default void show(Animation animation) {
    }

    default void hide(Animation animation) {
    }

    void onPlayStateChanged(int playState);

    default void onPlayerStateChanged(int playerState) {
    }

    default void setProgress(int duration, int position) {
    }

    default void onLockStateChanged(boolean isLocked) {
    }

    /** Pads the component away from a display cutout: direction 1 none, 0 left, 8 right. */
    default void adjustView(int direction, int offset) {
    }
}
