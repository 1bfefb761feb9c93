package controller;

import android.app.Activity;

import com.videoplayer.player.BaseVideoView;

/**
 * What a controller's component may do with the player and the controller it sits in.
 */
public class ControlWrapper {

    private final BaseVideoView player;
    private final BaseVideoController controller;

    public ControlWrapper(BaseVideoView player, BaseVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    public void togglePlay() {
        player.togglePlay();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    /** Full screen in landscape, as the control bar's full-screen button asks. */
    public void startFullScreen(Activity activity) {
        if (activity != null) {
            activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        player.startFullScreen();
    }

    /** Back into the player's window, in portrait. */
    public void stopFullScreen(Activity activity) {
        if (activity != null) {
            activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        player.stopFullScreen();
    }

    public void startProgress() {
        controller.startProgress();
    }

    public void stopProgress() {
        controller.stopProgress();
    }

    public void startFadeOut() {
        controller.startFadeOut();
    }

    public void stopFadeOut() {
        controller.stopFadeOut();
    }
}
