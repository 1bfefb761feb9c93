/*
 * Records a video id with two boxed Integer times through plain accessors.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * Where the user stopped in a video: position and length in seconds.
 */
public class StudyRecord implements Serializable {

    private String videoId;
    /**
     * Both times are Integer, so either may be null, and unboxing a null into int throws
     * NullPointerException; nothing here checks that studyTime does not exceed totalTime.
     */
    private Integer studyTime;
    private Integer totalTime;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Integer getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(Integer studyTime) {
        this.studyTime = studyTime;
    }

    public Integer getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }
}
