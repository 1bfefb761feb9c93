/*
 * Stand-in for ijkplayer-java's tv.danmaku.ijk.media.player.AbstractMediaPlayer, which no
 * registry serves. It keeps the listeners and the playback state (source, playing, position
 * clock, looping); it decodes nothing: prepareAsync reads the length from the media's header (an
 * MP4's movie header; none: a live stream) and reports "prepared" on the main looper, or an error
 * when the media can't be read; playing ends at that length.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/**
 * Unlike ijkplayer's AbstractMediaPlayer, which holds only the listeners and their notify methods
 * and leaves playback to subclasses, this class runs the playback methods itself, and subclasses
 * such as IjkExo2MediaPlayer inherit them.
 */
public abstract class AbstractMediaPlayer implements IMediaPlayer {
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected String dataSource;
    protected Surface surface;
    protected boolean prepared;
    protected boolean playing;
    protected boolean looping;
    protected float speed = 1f;
    protected float volume = 1f;
    private long positionMs;
    private long startedAt;
    private long durationMs;
    /** The end of the media reached: a looping player starts again, another completes. */
    private final Runnable end = () -> {
        if (looping) {
            seekTo(0);
        } else {
            positionMs = durationMs;
            notifyOnCompletion();
        }
    };

    @Override
    public void setDisplay(SurfaceHolder sh) {
        surface = sh != null ? sh.getSurface() : null;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        setDataSource(uri.toString());
    }

    @Override
    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) {
            throw new IOException("no data source");
        }
        dataSource = path;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if (dataSource == null) {
            throw new IllegalStateException("prepareAsync before setDataSource");
        }
        // The header is read on the calling thread before this returns, over the network for http
        // and https sources, whereas ijkplayer's prepareAsync returns at once and prepares in the
        // background; only the callbacks are posted to the main looper.
        try {
            durationMs = readDuration(dataSource);
        } catch (IOException e) {
            mainHandler.post(() -> notifyOnError(MEDIA_ERROR_IO, 0));
            return;
        }
        mainHandler.post(() -> {
            if (dataSource != null) {
                prepared = true;
                notifyOnPrepared();
            }
        });
    }

    @Override
    public void start() throws IllegalStateException {
        if (!prepared) {
            throw new IllegalStateException("start before prepared");
        }
        if (!playing) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
            scheduleEnd();
        }
    }

    private void scheduleEnd() {
        mainHandler.removeCallbacks(end);
        if (playing && durationMs > 0) {
            mainHandler.postDelayed(end, (long) ((durationMs - getCurrentPosition()) / speed));
        }
    }

    /** The media's length in ms from its MP4 movie header (mvhd); 0 when it has none. */
    static long readDuration(String source) throws IOException {
        Uri uri = Uri.parse(source);
        // Schemes other than http, https and file, such as content or rtmp, are opened as file
        // paths, so they fail and prepareAsync reports an I/O error, where ijkplayer can play
        // them.
        InputStream raw = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme()) ? new URL(source).openStream()
                : new FileInputStream("file".equals(uri.getScheme()) ? uri.getPath() : source);
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(raw))) {
            while (true) {
                long size = in.readInt() & 0xffffffffL;
                int type = in.readInt();
                if (type == 0x6d6f6f76) {
                    // moov: its boxes follow
                    continue;
                }
                if (type == 0x6d766864) {
                    // mvhd: version, flags, times, timescale, duration
                    boolean wide = in.readInt() >>> 24 == 1;
                    in.skipNBytes(wide ? 16 : 8);
                    long scale = in.readInt() & 0xffffffffL;
                    long length = wide ? in.readLong() : in.readInt() & 0xffffffffL;
                    return scale > 0 ? length * 1000 / scale : 0;
                }
                if (size < 8) {
                    return 0;
                }
                in.skipNBytes(size - 8);
            }
        } catch (EOFException e) {
            return 0;
        }
    }

    @Override
    public void pause() throws IllegalStateException {
        if (playing) {
            positionMs = getCurrentPosition();
            playing = false;
            mainHandler.removeCallbacks(end);
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        pause();
        prepared = false;
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public int getVideoWidth() {
        // No frames are decoded, so the size stays 0 and this class never raises
        // onVideoSizeChanged, whereas ijkplayer reports the decoded size.
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        positionMs = Math.max(0, msec);
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
        mainHandler.post(() -> {
            if (mOnSeekCompleteListener != null) {
                mOnSeekCompleteListener.onSeekComplete(this);
            }
        });
    }

    /** Position clock: the last seek or pause point plus the time played since, at the speed, up to the length. */
    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return positionMs;
        }
        long at = positionMs + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return durationMs > 0 ? Math.min(at, durationMs) : at;
    }

    /** The length read from the media; 0: unknown (a live stream). */
    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public void release() {
        reset();
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnBufferingUpdateListener = null;
        mOnSeekCompleteListener = null;
        mOnVideoSizeChangedListener = null;
        mOnErrorListener = null;
        mOnInfoListener = null;
    }

    @Override
    public void reset() {
        playing = false;
        prepared = false;
        dataSource = null;
        positionMs = 0;
        durationMs = 0;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        volume = (leftVolume + rightVolume) / 2;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    public void setSpeed(float speed) {
        long position = getCurrentPosition();
        this.speed = speed;
        positionMs = position;
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    public final void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public final void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public final void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    @Override
    public final void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    @Override
    public final void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    @Override
    public final void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public final void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    protected final void notifyOnPrepared() {
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(this);
        }
    }

    protected final void notifyOnCompletion() {
        // ijkplayer's notify methods only call the listener; here this method and notifyOnError
        // also clear playing.
        playing = false;
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(this);
        }
    }

    protected final void notifyOnBufferingUpdate(int percent) {
        if (mOnBufferingUpdateListener != null) {
            mOnBufferingUpdateListener.onBufferingUpdate(this, percent);
        }
    }

    protected final void notifyOnVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
        if (mOnVideoSizeChangedListener != null) {
            mOnVideoSizeChangedListener.onVideoSizeChanged(this, width, height, sarNum, sarDen);
        }
    }

    protected final boolean notifyOnError(int what, int extra) {
        playing = false;
        return mOnErrorListener != null && mOnErrorListener.onError(this, what, extra);
    }

    protected final boolean notifyOnInfo(int what, int extra) {
        return mOnInfoListener != null && mOnInfoListener.onInfo(this, what, extra);
    }
}
