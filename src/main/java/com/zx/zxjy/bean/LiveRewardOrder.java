package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * The order created to reward a live teacher.
 */
public class LiveRewardOrder implements Serializable {

    private String liveGratuityId;

    public String getLiveGratuityId() {
        return liveGratuityId;
    }

    public void setLiveGratuityId(String liveGratuityId) {
        this.liveGratuityId = liveGratuityId;
    }
}
