/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which no registry serves:
 * the ijk engine (the default); it keeps the log level and plays through a state-keeping
 * player that decodes nothing.
 */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.GSYModel;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;

public class IjkPlayerManager extends BasePlayerManager {
    private static int logLevel = 6;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    @Override
    protected AbstractMediaPlayer createPlayer(Context context, GSYModel model) {
        return new AbstractMediaPlayer() {
        };
    }
}
