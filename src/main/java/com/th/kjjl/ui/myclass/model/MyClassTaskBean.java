/*
 * Holds one class-term schedule entry together with two nested lists: the customers tied to it,
 * each with contact details and an attendance flag, and the items scheduled under it, each
 * carrying video, file, teacher and product details plus purchase, free, attendance and video
 * flags. All three classes are plain field holders whose getters and setters read and write
 * directly. The outer bean and both nested types repeat fields such as classTermId, scheduleDate,
 * scheduleType and scheduleId, but nothing here checks that the copies held by the customers or
 * items match the outer entry's values.
 */
package com.th.kjjl.ui.myclass.model;

import java.util.List;

public class MyClassTaskBean {
    /**
     * The same classTermId field also appears in both nested types, and each copy is set
     * independently.
     */
    private int classTermId;
    private int createId;
    private String createTime;
    private int id;
    private boolean isDelete;
    private String remarks;
    /**
     * scheduleDate is kept as a String with no parsing or format check.
     */
    private String scheduleDate;
    /**
     * scheduleType is a raw int code that reads 0 when unset.
     */
    private int scheduleType;
    /**
     * Both lists start as null rather than empty and are never created here, so callers must
     * null-check getCustomerList and getItemList before iterating.
     */
    private List<CustomerListBean> customerList;
    private List<MyClassTaskItemBean> itemList;

    public int getClassTermId() {
        return classTermId;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    /**
     * Returns the stored reference itself, so changes made through it change this bean's list.
     */
    public List<CustomerListBean> getCustomerList() {
        return customerList;
    }

    public List<MyClassTaskItemBean> getItemList() {
        return itemList;
    }

    public void setClassTermId(int classTermId) {
        this.classTermId = classTermId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    /**
     * Stores the given list reference without copying it, so later changes the caller makes to
     * that list show through getCustomerList; setItemList behaves the same way.
     */
    public void setCustomerList(List<CustomerListBean> customerList) {
        this.customerList = customerList;
    }

    public void setItemList(List<MyClassTaskItemBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One customer row for the schedule: identity and contact strings, a hasAttend flag with an
     * attendTime string, and ids that point back to the schedule and the class term.
     */
    public static class CustomerListBean {
        private String attendTime;
        private String avatar;
        private int classTermId;
        private int createId;
        private String createTime;
        /**
         * customerId and id are separate ints set by separate setters; this class does not relate
         * them.
         */
        private int customerId;
        /**
         * hasAttend and attendTime are set separately, so a row can carry a time while hasAttend
         * is false, or the reverse; nothing here ties the two.
         */
        private boolean hasAttend;
        private int id;
        private String nickName;
        private String phone;
        private String qq;
        /**
         * Links the row to a schedule by id; nothing here compares it with the outer
         * MyClassTaskBean's id.
         */
        private int scheduleId;
        /**
         * staffRealName, trueName, userName and nickName are kept side by side; this class chooses
         * none of them as a display name.
         */
        private String staffRealName;
        private String trueName;
        private String userName;
        private String weChat;

        public String getAttendTime() {
            return attendTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getClassTermId() {
            return classTermId;
        }

        public int getCreateId() {
            return createId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCustomerId() {
            return customerId;
        }

        /**
         * Named isHasAttend, so bean-style naming gives the property hasAttend, matching both the
         * field and setHasAttend.
         */
        public boolean isHasAttend() {
            return hasAttend;
        }

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getQq() {
            return qq;
        }

        public int getScheduleId() {
            return scheduleId;
        }

        public String getStaffRealName() {
            return staffRealName;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getUserName() {
            return userName;
        }

        public String getWeChat() {
            return weChat;
        }

        public void setAttendTime(String attendTime) {
            this.attendTime = attendTime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setClassTermId(int classTermId) {
            this.classTermId = classTermId;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setHasAttend(boolean hasAttend) {
            this.hasAttend = hasAttend;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setScheduleId(int scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setStaffRealName(String staffRealName) {
            this.staffRealName = staffRealName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }
    }

    /**
     * One scheduled item: a begin time, an ordering number, video and file references, product id,
     * name and type, teacher display data, and four flags, all kept as plain fields.
     */
    public static class MyClassTaskItemBean {
        private String beginTime;
        private int classTermId;
        private int courseVideoId;
        private String courseVideoName;
        private String coverImg;
        private int createId;
        private String createTime;
        /**
         * examId and proId are Strings, while most other ids here are ints; they are stored as
         * text with no numeric parsing.
         */
        private String examId;
        /**
         * fileName and trueFileName are two independent strings; nothing here derives one from the
         * other.
         */
        private String fileName;
        private int id;
        /**
         * orderBy is only stored; no sorting happens in this class, so items come out of itemList
         * in whatever order that list holds.
         */
        private int orderBy;
        private String preContent;
        private String proId;
        private String proName;
        private int proType;
        private String remarks;
        private String scheduleContent;
        private String scheduleDate;
        private int scheduleId;
        private String scheduleRemarks;
        /**
         * This scheduleType is the item's own copy, set independently of the outer bean's
         * scheduleType.
         */
        private int scheduleType;
        private String teacherAvatar;
        private String teacherName;
        private String trueFileName;
        /**
         * For isBuyed, isFree and isVideoItem the fields keep the "is" prefix, but the accessors
         * are isBuyed/setBuyed, isFree/setFree and isVideoItem/setVideoItem. Accessor-based naming
         * therefore sees the properties buyed, free and videoItem, while field-based naming sees
         * isBuyed, isFree and isVideoItem, so a mapper that reads fields and one that reads
         * accessors look for different keys.
         */
        private boolean isBuyed;
        private boolean isFree;
        /**
         * This is the item's own attendance flag, separate from the hasAttend on each
         * CustomerListBean.
         */
        private boolean hasAttend;
        private boolean isVideoItem;

        public String getBeginTime() {
            return beginTime;
        }

        public int getClassTermId() {
            return classTermId;
        }

        public int getCourseVideoId() {
            return courseVideoId;
        }

        public String getCourseVideoName() {
            return courseVideoName;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public int getCreateId() {
            return createId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExamId() {
            return examId;
        }

        public String getFileName() {
            return fileName;
        }

        public int getId() {
            return id;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public String getPreContent() {
            return preContent;
        }

        public String getProId() {
            return proId;
        }

        public String getProName() {
            return proName;
        }

        public int getProType() {
            return proType;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getScheduleContent() {
            return scheduleContent;
        }

        public String getScheduleDate() {
            return scheduleDate;
        }

        public int getScheduleId() {
            return scheduleId;
        }

        public String getScheduleRemarks() {
            return scheduleRemarks;
        }

        public int getScheduleType() {
            return scheduleType;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTrueFileName() {
            return trueFileName;
        }

        /**
         * Keeps the field name as the getter name, so it is isBuyed() rather than the isIsX form
         * used by other flags in this package.
         */
        public boolean isBuyed() {
            return isBuyed;
        }

        public boolean isFree() {
            return isFree;
        }

        public boolean isHasAttend() {
            return hasAttend;
        }

        public boolean isVideoItem() {
            return isVideoItem;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        /**
         * The parameter drops the prefix, so its name differs from the field and the assignment
         * needs no "this."; setFree and setVideoItem follow the same pattern.
         */
        public void setBuyed(boolean buyed) {
            isBuyed = buyed;
        }

        public void setClassTermId(int classTermId) {
            this.classTermId = classTermId;
        }

        public void setCourseVideoId(int courseVideoId) {
            this.courseVideoId = courseVideoId;
        }

        public void setCourseVideoName(String courseVideoName) {
            this.courseVideoName = courseVideoName;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFree(boolean free) {
            isFree = free;
        }

        public void setHasAttend(boolean hasAttend) {
            this.hasAttend = hasAttend;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        public void setPreContent(String preContent) {
            this.preContent = preContent;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public void setProType(int proType) {
            this.proType = proType;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setScheduleContent(String scheduleContent) {
            this.scheduleContent = scheduleContent;
        }

        public void setScheduleDate(String scheduleDate) {
            this.scheduleDate = scheduleDate;
        }

        public void setScheduleId(int scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setScheduleRemarks(String scheduleRemarks) {
            this.scheduleRemarks = scheduleRemarks;
        }

        public void setScheduleType(int scheduleType) {
            this.scheduleType = scheduleType;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTrueFileName(String trueFileName) {
            this.trueFileName = trueFileName;
        }

        public void setVideoItem(boolean videoItem) {
            isVideoItem = videoItem;
        }
    }
}
