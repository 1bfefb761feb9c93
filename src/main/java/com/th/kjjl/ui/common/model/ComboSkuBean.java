/*
 * Serializable bundle of the option lists for a combo. SKU groups and SKUs reuse the nested types
 * from SkuBean, while subjects and terms use the two nested classes defined here. Each nested
 * class carries a comboId, an id, a title, a creator, a creation time and a boolean flag, and
 * TermListBean adds validTime and validType. All four lists start null and are filled only through
 * the setters.
 */
package com.th.kjjl.ui.common.model;

import com.th.kjjl.ui.main.course.SkuBean;

import java.io.Serializable;
import java.util.List;

public class ComboSkuBean implements Serializable {


    /**
     * Writing this object serializes these lists too, so SkuBean.SkuGroupListBean and
     * SkuBean.SkuListBean must also be Serializable.
     */
    private List<SkuBean.SkuGroupListBean> skuGroupList;
    private List<SkuBean.SkuListBean> skuList;
    private List<SubjectListBean> subjectList;
    private List<TermListBean> termList;

    public List<SkuBean.SkuGroupListBean> getSkuGroupList() {
        return skuGroupList;
    }

    public List<SkuBean.SkuListBean> getSkuList() {
        return skuList;
    }

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    public List<TermListBean> getTermList() {
        return termList;
    }

    public void setSkuGroupList(List<SkuBean.SkuGroupListBean> skuGroupList) {
        this.skuGroupList = skuGroupList;
    }

    public void setSkuList(List<SkuBean.SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public void setSubjectList(List<SubjectListBean> subjectList) {
        this.subjectList = subjectList;
    }

    public void setTermList(List<TermListBean> termList) {
        this.termList = termList;
    }

    /**
     * Being static nested, this class can be instantiated without an enclosing ComboSkuBean. It
     * implements Serializable itself because serializing the outer class reaches it through
     * subjectList.
     */
    public static class SubjectListBean  implements Serializable {

        private int comboId;
        private String createTime;
        private int creatorId;
        private int id;
        private boolean isDisable;
        private String title;

        public int getComboId() {
            return comboId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The flag accessor keeps the field's is prefix, giving isIsDisable and setIsDisable.
         */
        public boolean isIsDisable() {
            return isDisable;
        }

        public void setComboId(int comboId) {
            this.comboId = comboId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDisable(boolean isDisable) {
            this.isDisable = isDisable;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Serializable for the same reason as SubjectListBean, because termList holds these objects.
     */
    public static class TermListBean  implements Serializable {

        private int comboId;
        private String createTime;
        private int creatorId;
        private int id;
        private boolean isDelete;
        private String title;
        /**
         * validTime and validType are plain ints stored as given; this class neither combines nor
         * checks them, and both default to 0.
         */
        private int validTime;
        private int validType;

        public int getComboId() {
            return comboId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getValidTime() {
            return validTime;
        }

        public int getValidType() {
            return validType;
        }

        /**
         * Named isIsDelete to match setIsDelete, like the flag accessor in SubjectListBean.
         */
        public boolean isIsDelete() {
            return isDelete;
        }

        public void setComboId(int comboId) {
            this.comboId = comboId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValidTime(int validTime) {
            this.validTime = validTime;
        }

        public void setValidType(int validType) {
            this.validType = validType;
        }
    }
}
