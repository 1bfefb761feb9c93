/*
 * Holds a live room's configuration as read and written through plain accessors: the product
 * lists, teacher assistant entries, a service contact, the room id, and the windmill settings with
 * their on/off flags for the windmill and chat tipping. The nested WindMill type is a holder of
 * public fields with defaults of zero and the empty string, and ChatDialogView reads its id and
 * poster directly.
 */
package com.th.kjjl.ui.video.model;

import com.th.kjjl.ui.common.model.TakeProductBean;
import com.th.kjjl.ui.common.model.TeacherAssistantBean;

import java.util.List;

public class LiveConfigBean {
    private int id;
    private List<TakeProductBean> takeProduct;
    private List<TeacherAssistantBean> teacherAssistant;
    private TeacherAssistantBean teacherService;
    private List<TakeProductBean> spreadLives;
    private int videoId;//直播间Id
    /**
     * May be null; ChatDialogView.setWindmillData shows a no-data toast and returns when it is
     * handed a null WindMill.
     */
    private WindMill windmill;
    private boolean isOpenWindmill;//开启小风车
    private boolean isGratuity;//开启聊天室打赏

    public int getId() {
        return id;
    }

    public List<TakeProductBean> getSpreadLives() {
        return spreadLives;
    }

    public List<TakeProductBean> getTakeProduct() {
        return takeProduct;
    }

    public List<TeacherAssistantBean> getTeacherAssistant() {
        return teacherAssistant;
    }

    public TeacherAssistantBean getTeacherService() {
        return teacherService;
    }

    public int getVideoId() {
        return videoId;
    }


    public WindMill getWindmill() {
        return windmill;
    }

    public boolean isGratuity() {
        return isGratuity;
    }

    public boolean isOpenWindmill() {
        return isOpenWindmill;
    }


    public void setGratuity(boolean gratuity) {
        isGratuity = gratuity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpenWindmill(boolean openWindmill) {
    }

    public void setSpreadLives(List<TakeProductBean> spreadLives) {
        this.spreadLives = spreadLives;
    }

    public void setTakeProduct(List<TakeProductBean> takeProduct) {
        this.takeProduct = takeProduct;
    }

    public void setTeacherAssistant(List<TeacherAssistantBean> teacherAssistant) {
        this.teacherAssistant = teacherAssistant;
    }

    public void setTeacherService(TeacherAssistantBean teacherService) {
        this.teacherService = teacherService;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setWindmill(WindMill windmill) {
        this.windmill = windmill;
    }

    //小风车实体
    public static class WindMill {
        /**
         * The non-null empty-string default means a WindMill built without a poster still hands a
         * string, not null, to the image loader in ChatDialogView.
         */
        public int id = 0;
        public int receptionistType = 0;
        public int receptionist = 0;
        public String windmillPoster = "";
    }

}
