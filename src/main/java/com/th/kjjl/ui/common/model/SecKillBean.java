/*
 * Holds one flash-sale entry together with its nested product, as private fields behind plain
 * getters and setters. Nothing computes or checks any value: prices, counts, flags and times keep
 * whatever was last set, and unset fields read as 0, false or null. ProductBean is a static nested
 * class, so it can be created without an outer instance; it is reached through getProduct and
 * setProduct.
 */
package com.th.kjjl.ui.common.model;

import java.util.List;

public class SecKillBean {

    private int appointmentCount;
    /**
     * The money fields of this class (buyAmount, originPrice, price) are doubles, so decimal
     * fractions are approximate; round before comparing or showing them.
     */
    private double buyAmount;
    private int buyCount;
    private boolean canDelete;
    private boolean canEdit;
    private boolean canTerminal;
    private String coverImg;
    /**
     * All time fields of this class are plain strings; none is parsed or compared here, so their
     * format is up to whoever sets them.
     */
    private String createTime;
    private String endTime;
    private boolean isDelete;
    private boolean isTerminal;
    private boolean isWarmup;
    private int limit;
    private String name;
    private double originPrice;
    private double price;
    /**
     * Reads as null when never set, so callers reading its fields must check first.
     */
    private ProductBean product;
    private int productId;
    private int productType;
    /**
     * The field is spelled seckillId but its accessors are getSecKillId and setSecKillId, so
     * JavaBeans introspection reports a property named secKillId while field-based access sees
     * seckillId; keep both names in mind when renaming.
     */
    private int seckillId;
    /**
     * The getter returns this same list object, not a copy, so changes a caller makes to it show
     * up in the bean; nothing checks its size or that it matches startTime and endTime.
     */
    private List<String> startEndTime;
    private String startTime;
    /**
     * The numeric status and statusName are stored independently; setting one does not update the
     * other.
     */
    private int status;
    private String statusName;
    private String tag;
    private int warmupHour;
    private String warmupTime;

    public int getAppointmentCount() {
        return appointmentCount;
    }

    public double getBuyAmount() {
        return buyAmount;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getLimit() {
        return limit;
    }

    public String getName() {
        return name;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public double getPrice() {
        return price;
    }

    public ProductBean getProduct() {
        return product;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }

    public int getSecKillId() {
        return seckillId;
    }

    public List<String> getStartEndTime() {
        return startEndTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTag() {
        return tag;
    }

    public int getWarmupHour() {
        return warmupHour;
    }

    public String getWarmupTime() {
        return warmupTime;
    }

    /**
     * The can* and is* flags are independent booleans; no method here ties, for example, isDelete
     * to canDelete, so each must be set explicitly.
     */
    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public boolean isCanTerminal() {
        return canTerminal;
    }

    /**
     * The getters isIsDelete, isIsTerminal and isIsWarmup pair with setIsDelete, setIsTerminal and
     * setIsWarmup, which under JavaBeans naming gives properties isDelete, isTerminal and
     * isWarmup.
     */
    public boolean isIsDelete() {
        return isDelete;
    }

    public boolean isIsTerminal() {
        return isTerminal;
    }

    public boolean isIsWarmup() {
        return isWarmup;
    }

    public void setAppointmentCount(int appointmentCount) {
        this.appointmentCount = appointmentCount;
    }

    public void setBuyAmount(double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCanTerminal(boolean canTerminal) {
        this.canTerminal = canTerminal;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsTerminal(boolean isTerminal) {
        this.isTerminal = isTerminal;
    }

    public void setIsWarmup(boolean isWarmup) {
        this.isWarmup = isWarmup;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSecKillId(int seckillId) {
        this.seckillId = seckillId;
    }

    public void setStartEndTime(List<String> startEndTime) {
        this.startEndTime = startEndTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setWarmupHour(int warmupHour) {
        this.warmupHour = warmupHour;
    }

    public void setWarmupTime(String warmupTime) {
        this.warmupTime = warmupTime;
    }

    /**
     * Describes the product attached to the sale; its fields are separate from the outer productId
     * and productType, and nothing keeps the two sets in step.
     */
    public static class ProductBean {
        private int courseNum;
        private int id;
        private String image;
        private double marketPrice;
        private String name;
        /**
         * Held as an int, unlike marketPrice and the outer price, which are doubles, so a
         * fractional value cannot be stored here; a value such as 19.9 would have to be truncated
         * or rounded by the caller before setPrice.
         */
        private int price;
        private int productType;
        private String productTypeName;
        private String teacherName;

        public int getCourseNum() {
            return courseNum;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public int getProductType() {
            return productType;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
    }
}
