/*
 * Holds a Serializable data tree of four lists (sku groups, skus, subjects and terms), each
 * element a plain nested bean with private fields and public getters and setters. No method
 * computes, validates or links anything; values are stored and returned exactly as set. The lists
 * start null and stay so until a setter fills them, and the getters return the stored list itself,
 * so changes made through a returned list show up in the bean.
 */
package com.th.kjjl.ui.main.course;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class implements Serializable too, which Java serialization of this outer object
 * needs because its lists hold those elements; an element type without it would fail with
 * NotSerializableException. The List objects passed to the setters must themselves be serializable
 * for that to work.
 */
public class SkuBean implements Serializable {

        /**
         * No serialVersionUID is declared here or in the nested classes, so Java derives one from
         * each class's shape, and adding or removing members changes it, making earlier serialized
         * copies unreadable.
         */
        private List<SkuGroupListBean> skuGroupList;
        private List<SkuListBean> skuList;
        private List<SubjectListBean> subjectList;
        private List<TermListBean> termList;

        /**
         * Returns the field itself, null if never set, not a copy.
         */
        public List<SkuGroupListBean> getSkuGroupList() {
                return skuGroupList;
        }

        public List<SkuListBean> getSkuList() {
                return skuList;
        }

        public List<SubjectListBean> getSubjectList() {
                return subjectList;
        }

        public List<TermListBean> getTermList() {
                return termList;
        }

        /**
         * Stores the caller's list reference as is; later changes to that list are visible through
         * the getter, and null is accepted.
         */
        public void setSkuGroupList(List<SkuGroupListBean> skuGroupList) {
                this.skuGroupList = skuGroupList;
        }

        public void setSkuList(List<SkuListBean> skuList) {
                this.skuList = skuList;
        }

        public void setSubjectList(List<SubjectListBean> subjectList) {
                this.subjectList = subjectList;
        }

        public void setTermList(List<TermListBean> termList) {
                this.termList = termList;
        }

        /**
         * Sku group entry; every field is a primitive int or boolean except createTime, so unset
         * numbers read 0 and unset flags read false rather than null.
         */
        public static class SkuGroupListBean  implements Serializable{

                private int comboId;
                private int couponAmount;
                private int couponType;
                /**
                 * createTime is kept as text and never parsed here, so its format is whatever the
                 * setter received.
                 */
                private String createTime;
                private int creatorId;
                private int id;
                private boolean isDelete;
                private int subjectNum;

                public int getComboId() {
                        return comboId;
                }

                public int getCouponAmount() {
                        return couponAmount;
                }

                public int getCouponType() {
                        return couponType;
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

                public int getSubjectNum() {
                        return subjectNum;
                }

                /**
                 * The accessor for isDelete is named isIsDelete, so bean introspection reports a
                 * property called isDelete, matching setIsDelete.
                 */
                public boolean isIsDelete() {
                        return isDelete;
                }

                public void setComboId(int comboId) {
                        this.comboId = comboId;
                }

                public void setCouponAmount(int couponAmount) {
                        this.couponAmount = couponAmount;
                }

                public void setCouponType(int couponType) {
                        this.couponType = couponType;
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

                /**
                 * No constructor taking values is declared, so the flag starts false and only this
                 * setter changes it.
                 */
                public void setIsDelete(boolean isDelete) {
                        this.isDelete = isDelete;
                }

                public void setSubjectNum(int subjectNum) {
                        this.subjectNum = subjectNum;
                }
        }

        /**
         * Single sku entry carrying three int price fields alongside comboId, subjectId and
         * termId.
         */
        public static class SkuListBean  implements Serializable{

                private int comboId;
                private String createTime;
                private int creatorId;
                /**
                 * floorPrice, marketPrice and price are independent ints; no ordering between them
                 * is enforced and no unit or rounding is applied here.
                 */
                private int floorPrice;
                private int id;
                private boolean isDelete;
                private int marketPrice;
                private int price;
                private String skuTitle;
                /**
                 * subjectId and termId are plain numbers; nothing here checks that they match an
                 * id in subjectList or termList.
                 */
                private int subjectId;
                private int termId;

                public int getComboId() {
                        return comboId;
                }

                public String getCreateTime() {
                        return createTime;
                }

                public int getCreatorId() {
                        return creatorId;
                }

                public int getFloorPrice() {
                        return floorPrice;
                }

                public int getId() {
                        return id;
                }

                public int getMarketPrice() {
                        return marketPrice;
                }

                public int getPrice() {
                        return price;
                }

                /**
                 * Returns the stored title unchanged, null when never set.
                 */
                public String getSkuTitle() {
                        return skuTitle;
                }

                public int getSubjectId() {
                        return subjectId;
                }

                public int getTermId() {
                        return termId;
                }

                /**
                 * Same isIsDelete naming as in the group bean; keep getter and setter names paired
                 * if either is renamed, or introspection will split them into two properties.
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

                public void setFloorPrice(int floorPrice) {
                        this.floorPrice = floorPrice;
                }

                public void setId(int id) {
                        this.id = id;
                }

                public void setIsDelete(boolean isDelete) {
                        this.isDelete = isDelete;
                }

                public void setMarketPrice(int marketPrice) {
                        this.marketPrice = marketPrice;
                }

                public void setPrice(int price) {
                        this.price = price;
                }

                public void setSkuTitle(String skuTitle) {
                        this.skuTitle = skuTitle;
                }

                public void setSubjectId(int subjectId) {
                        this.subjectId = subjectId;
                }

                public void setTermId(int termId) {
                        this.termId = termId;
                }
        }

        /**
         * Subject entry whose flag field is isDisable rather than isDelete, read through
         * isIsDisable.
         */
        public static class SubjectListBean  implements Serializable{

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
         * Term entry adding validTime and validType ints to the comboId, createTime, creatorId,
         * id, isDelete and title fields shared with the other beans.
         */
        public static class TermListBean  implements Serializable{

                private int comboId;
                private String createTime;
                private int creatorId;
                private int id;
                private boolean isDelete;
                private String title;
                /**
                 * validTime and validType are stored without interpretation; how one affects the
                 * other is not decided in this class.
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
                 * Boolean accessor follows the isIs pattern used throughout these beans.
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

                /**
                 * Like every setter here, it assigns without validation, so negative or zero
                 * values are kept.
                 */
                public void setValidType(int validType) {
                        this.validType = validType;
                }
        }
}
