/*
 * Wraps the last live session with a flag for whether a replay exists; getLastLiveinfo returns a
 * new, unsaved LiveVideoInfo when none is set, so its null-safe getters still apply.
 */
package com.renvenia.zhongxinvideo.bean;

public class LiveVideoLivingWapper {

    private boolean hasBack;

    public LiveVideoInfo lastLiveinfo;

    private String liveEndTime;

    private String liveStartTime;

    public LiveVideoInfo getLastLiveinfo() {
        return lastLiveinfo == null ? new LiveVideoInfo() : lastLiveinfo;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public void setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
    }

    public void setLastLiveinfo(LiveVideoInfo lastLiveinfo) {
        this.lastLiveinfo = lastLiveinfo;
    }

}
