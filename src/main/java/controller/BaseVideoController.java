package controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.videoplayer.player.BaseVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer over the video that holds the control components: it passes the player's states on
 * to them, shows them on a tap and hides them again after a while, and feeds them the progress
 * once a second while the video plays.
 */
public class BaseVideoController extends FrameLayout {

    private static final int FADE_OUT_DELAY = 4000;

    private final List<ControlComponent> components = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseVideoView player;
    private ControlWrapper controlWrapper;
    private boolean showing;
    private boolean progressRunning;

    private final Runnable fadeOut = this::hide;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player == null || !player.isPlaying()) {
                progressRunning = false;
                return;
            }
            int duration = (int) player.getDuration();
            int position = (int) player.getCurrentPosition();
            for (ControlComponent component : components) {
                component.setProgress(duration, position);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public BaseVideoController(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (showing) {
                hide();
            } else {
                show();
            }
        });
    }

    public void setMediaPlayer(BaseVideoView player) {
        this.player = player;
        controlWrapper = new ControlWrapper(player, this);
        for (ControlComponent component : components) {
            component.attach(controlWrapper);
        }
    }

    /** Adds the components over the video, each once. */
    public void addControlComponent(ControlComponent... added) {
        for (ControlComponent component : added) {
            if (components.contains(component)) {
                continue;
            }
            components.add(component);
            if (controlWrapper != null) {
                component.attach(controlWrapper);
            }
            View view = component.getView();
            if (view != null && view.getParent() == null) {
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    public void setPlayState(int playState) {
        for (ControlComponent component : components) {
            component.onPlayStateChanged(playState);
        }
        if (playState == BaseVideoView.STATE_IDLE || playState == BaseVideoView.STATE_ERROR
                || playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
            stopProgress();
            hide();
        }
    }

    public void setPlayerState(int playerState) {
        for (ControlComponent component : components) {
            component.onPlayerStateChanged(playerState);
        }
    }

    public void show() {
        showing = true;
        for (ControlComponent component : components) {
            component.show(null);
        }
        startFadeOut();
    }

    public void hide() {
        showing = false;
        stopFadeOut();
        for (ControlComponent component : components) {
            component.hide(null);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void startFadeOut() {
        stopFadeOut();
        handler.postDelayed(fadeOut, FADE_OUT_DELAY);
    }

    public void stopFadeOut() {
        handler.removeCallbacks(fadeOut);
    }

    public void startProgress() {
        if (!progressRunning) {
            progressRunning = true;
            handler.post(progress);
        }
    }

    public void stopProgress() {
        progressRunning = false;
        handler.removeCallbacks(progress);
    }
}
