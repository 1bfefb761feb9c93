/*
 * Carries one res_upload row as plain fields: a path tied to a resId, a creation time and extra
 * columns, each with a getter and setter and no other logic.
 */
package com.th.kjjl.db.entity;

/**
 * The path of a file recorded for a material (table res_upload), looked up by resId.
 */
public class ResUploadEntity {
    /**
     * A long that reads 0 until setCreateTime is called.
     */
    private long createTime;
    private int extra1;
    private int extra2;
    private int extra3;
    private String extra4;
    private String extra5;
    private String extra6;
    /**
     * The row's own number, separate from resId, which is what lookups use.
     */
    private int id;
    /**
     * Null until setPath is called; the class neither checks nor opens the path.
     */
    private String path;
    /**
     * An int that reads 0 when never set, so a row saved without setResId is found under resId 0.
     */
    private int resId;

    public long getCreateTime() {
        return this.createTime;
    }

    public int getExtra1() {
        return this.extra1;
    }

    public int getExtra2() {
        return this.extra2;
    }

    public int getExtra3() {
        return this.extra3;
    }

    public String getExtra4() {
        return this.extra4;
    }

    public String getExtra5() {
        return this.extra5;
    }

    public String getExtra6() {
        return this.extra6;
    }

    public int getId() {
        return this.id;
    }

    public String getPath() {
        return this.path;
    }

    public int getResId() {
        return this.resId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtra1(int extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(int extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(int extra3) {
        this.extra3 = extra3;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public void setExtra6(String extra6) {
        this.extra6 = extra6;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
