/*
 * Pairs the latest live lesson with a replay flag. liveStartTime and liveEndTime have no accessors
 * in this class.
 */
package com.zx.zxjy.bean;

public class LiveVideoLivingWapper {

    private boolean hasBack;


    private String liveStartTime;
    private String liveEndTime;
    LiveVideoInfo lastLiveinfo;


    /**
     * A null lesson yields a new empty LiveVideoInfo on each call, and that object is never
     * stored.
     */
    public LiveVideoInfo getLastLiveinfo() {
        if (lastLiveinfo == null)
            return new LiveVideoInfo();
        return lastLiveinfo;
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
