/*
 * Stand-in for GSYVideoPlayer's gsyVideoPlayer-exo2 IjkExo2MediaPlayer, which no registry serves:
 * keeps the ExoPlayer 2 track selector, load control and seek parameters it is given and the
 * playback state of AbstractMediaPlayer; it decodes nothing.
 */
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.io.File;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;

public class IjkExo2MediaPlayer extends AbstractMediaPlayer {
    protected final Context mAppContext;
    protected MappingTrackSelector mTrackSelector;
    protected LoadControl mLoadControl;
    protected SeekParameters mSeekParameter;
    protected boolean isCache;
    protected File mCacheDir;
    protected String mOverrideExtension;

    public IjkExo2MediaPlayer(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public void setTrackSelector(MappingTrackSelector trackSelector) {
        mTrackSelector = trackSelector;
    }

    public void setLoadControl(LoadControl loadControl) {
        mLoadControl = loadControl;
    }

    public void setSeekParameter(SeekParameters seekParameters) {
        mSeekParameter = seekParameters;
    }

    /**
     * The pitch is dropped and only the speed applies, whereas GSYVideoPlayer's player passes both
     * to ExoPlayer's PlaybackParameters.
     */
    public void setSpeed(float speed, float pitch) {
        setSpeed(speed);
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }

    public void setCacheDir(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public void setOverrideExtension(String overrideExtension) {
        mOverrideExtension = overrideExtension;
    }
}
