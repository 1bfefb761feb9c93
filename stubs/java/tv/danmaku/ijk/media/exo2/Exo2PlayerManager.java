/*
 * Stand-in for GSYVideoPlayer's gsyVideoPlayer-exo2 Exo2PlayerManager, which no registry serves:
 * the ExoPlayer engine; it plays through an IjkExo2MediaPlayer that decodes nothing and keeps
 * the seek parameters it is given.
 */
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;

public class Exo2PlayerManager extends BasePlayerManager {
    private SeekParameters seekParameters;

    @Override
    protected AbstractMediaPlayer createPlayer(Context context, GSYModel model) {
        IjkExo2MediaPlayer player = new IjkExo2MediaPlayer(context);
        player.setCache(model.isCache());
        player.setCacheDir(model.getCachePath());
        player.setOverrideExtension(model.getOverrideExtension());
        if (seekParameters != null) {
            player.setSeekParameter(seekParameters);
        }
        return player;
    }

    public void setSeekParameter(SeekParameters seekParameters) {
        this.seekParameters = seekParameters;
        if (mediaPlayer instanceof IjkExo2MediaPlayer) {
            ((IjkExo2MediaPlayer) mediaPlayer).setSeekParameter(seekParameters);
        }
    }
}
