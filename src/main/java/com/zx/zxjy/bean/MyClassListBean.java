/*
 * Models a response carrying an integer code, a message and a list of class entries. Each entry
 * gives an id, name, chapter id, image, teacher, progress, an active price and several integer
 * flags. Both levels implement Serializable, so an instance can go through Java serialization,
 * provided the runtime List put in data is itself serializable. No getter substitutes defaults, so
 * absent strings, objects and the list read as null.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.List;

public class MyClassListBean implements Serializable {


    private int code;
    private String message;
    /**
     * Unlike beans that substitute empty lists, getData returns null when no list was set, so
     * callers must check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable so that entries inside data are serialized with the outer object. A
     * non-static inner class would also carry a reference to its enclosing instance.
     */
    public static class DataBean implements Serializable {

        private int Id;
        private String Name;
        private int ChapterId;
        private String Img;
        private String Teacher;
        private String Progres;
        /**
         * ProgresName and TeacherS are typed Object, so they accept any value assigned, and
         * callers must test or cast before use.
         */
        private Object ProgresName;
        private Object TeacherS;
        private int IsDate;
        private int IsV;
        private int IsState;
        /**
         * Held as an int, so only whole-number values fit.
         */
        private int ActivePrice;
        private String date;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public int getChapterId() {
            return ChapterId;
        }

        public String getImg() {
            return Img;
        }

        public String getTeacher() {
            return Teacher;
        }

        public String getProgres() {
            return Progres;
        }

        public Object getProgresName() {
            return ProgresName;
        }

        public Object getTeacherS() {
            return TeacherS;
        }

        public int getIsDate() {
            return IsDate;
        }

        public int getIsV() {
            return IsV;
        }

        public int getIsState() {
            return IsState;
        }

        public int getActivePrice() {
            return ActivePrice;
        }

        public String getDate() {
            return date;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setChapterId(int ChapterId) {
            this.ChapterId = ChapterId;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public void setTeacher(String Teacher) {
            this.Teacher = Teacher;
        }

        public void setProgres(String Progres) {
            this.Progres = Progres;
        }

        public void setProgresName(Object ProgresName) {
            this.ProgresName = ProgresName;
        }

        public void setTeacherS(Object TeacherS) {
            this.TeacherS = TeacherS;
        }

        public void setIsDate(int IsDate) {
            this.IsDate = IsDate;
        }

        public void setIsV(int IsV) {
            this.IsV = IsV;
        }

        public void setIsState(int IsState) {
            this.IsState = IsState;
        }

        public void setActivePrice(int ActivePrice) {
            this.ActivePrice = ActivePrice;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
