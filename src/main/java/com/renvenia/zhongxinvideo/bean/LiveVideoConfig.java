/*
 * Carries a live room's configuration: id and room id strings, the host teacher, assistant
 * teachers, a service teacher, product and reward lists, plus living and gratuity flags. The
 * fields are public, so code that reads them directly skips the null handling the getters add. The
 * field getters never return null: strings fall back to "", teachers to a new AssistantTeacher and
 * lists to an empty list. getTakeProductBeans converts the product list to another bean type
 * through fastjson.
 */
package com.renvenia.zhongxinvideo.bean;

import com.alibaba.fastjson.JSON;
import com.th.kjjl.ui.common.model.TakeProductBean;
import com.zx.zxjy.bean.AssistantTeacher;
import com.zx.zxjy.bean.RewardEntity;
import com.zx.zxjy.bean.TakeProduct;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoConfig {

    public String             id;
    public boolean            isGratuity;
    public String             liveRoomId;
    public AssistantTeacher   liveTeacher;
    public boolean            isLiving;
    public ArrayList<TakeProduct>       takeProduct;
    public ArrayList<RewardEntity> gratuityConfig;
    public ArrayList<AssistantTeacher>  teacherAssistant;

    public AssistantTeacher teacherService;

    /**
     * Unlike the other list getters, this one saves the new empty list into the field, so later
     * calls return that same list and items added to it are kept.
     */
    public ArrayList<RewardEntity> getGratuityConfig() {
        if(gratuityConfig == null){
            setGratuityConfig(new ArrayList<>());
        }
        return gratuityConfig;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLiveRoomId() {
        return liveRoomId == null ? "" : liveRoomId;
    }

    public AssistantTeacher getLiveTeacher() {
        // The fallback teacher is a fresh object on each call and is not stored, so changes made
        // to it are lost; getTeacherService works the same way.
        return liveTeacher == null ? new AssistantTeacher() : liveTeacher;
    }

    public ArrayList<TakeProduct> getTakeProduct() {
        // An unset product list gives a throwaway empty list, so items added to it are not kept
        // unless passed to setTakeProduct.
        return takeProduct == null ? new ArrayList<>() : takeProduct;
    }

    /**
     * The products of takeProduct as the module's product dialog reads them (same field names).
     */
    public List<TakeProductBean> getTakeProductBeans() {
        // Serializes the products to a JSON string and parses that back, so values move over by
        // property name; the result is a new list each call, editing it does not change
        // takeProduct, and an unset product list yields an empty result.
        return JSON.parseArray(JSON.toJSONString(getTakeProduct()), TakeProductBean.class);
    }

    public ArrayList<AssistantTeacher> getTeacherAssistant() {
        return teacherAssistant == null ? new ArrayList<>() : teacherAssistant;
    }

    public AssistantTeacher getTeacherService() {
        return teacherService == null ? new AssistantTeacher() : teacherService;
    }

    public boolean isGratuity() {
        return isGratuity;
    }

    public boolean isLiving() {
        return isLiving;
    }

    public void setGratuity(boolean gratuity) {
        isGratuity = gratuity;
    }

    public void setGratuityConfig(ArrayList<RewardEntity> gratuityConfig) {
        this.gratuityConfig = gratuityConfig;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setLiveTeacher(AssistantTeacher liveTeacher) {
        this.liveTeacher = liveTeacher;
    }

    public void setLiving(boolean living) {
        isLiving = living;
    }

    public void setTakeProduct(ArrayList<TakeProduct> takeProduct) {
        this.takeProduct = takeProduct;
    }

    public void setTeacherAssistant(ArrayList<AssistantTeacher> teacherAssistant) {
        this.teacherAssistant = teacherAssistant;
    }

    public void setTeacherService(AssistantTeacher teacherService) {
        this.teacherService = teacherService;
    }
}
