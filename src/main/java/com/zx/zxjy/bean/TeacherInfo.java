/*
 * Holds a teacher's id, nickname, head image and intro as four strings, each null until its setter
 * runs; the accessors do no checks, so callers must handle a missing value.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A teacher.
 */
public class TeacherInfo implements Serializable {

    private String teacherId;
    private String nickName;
    private String headImg;
    private String intro;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
