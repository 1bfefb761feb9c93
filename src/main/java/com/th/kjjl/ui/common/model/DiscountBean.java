/*
 * Holds one product discount: the product it applies to, prices before and after the discount, the
 * discount's name, rate and amount, a start and end time as strings, and a purchase limit with the
 * count already bought. Every member is a plain getter or setter. Nothing here works out price
 * from originPrice and discount, or checks buyCount against limit, so each stored value is
 * returned exactly as it was set.
 */
package com.th.kjjl.ui.common.model;

public class DiscountBean {

    private int discountDetailId;
    private int productId;
    private double originPrice; //原价
    private double price; //最终显示的价格
    /**
     * A third price beside originPrice and price; this class sets no relation among the three.
     */
    private double productPrice;
    private String productImage;
    private String productName;
    private int teacherId;
    private String teacherName;
    private int productType;
    private String productTypeName;
    private String tag;
    private String discountName;
    /**
     * Stored as a plain double; nothing here applies it to any of the prices.
     */
    private double discount;
    private int limit; //当前折扣下商品 限购总量
    /**
     * startTime and endTime are kept as text, so any check against the current time needs parsing
     * by the caller.
     */
    private String startTime;
    private String endTime;
    /**
     * Stored independently of the prices: originPrice 100 and price 80 do not set this to 20.
     */
    private double discountAmount;
    private int buyCount; //当前折扣下商品 已购总量

    /**
     * The quantity left is limit minus buyCount, which the caller works out; for example, limit 50
     * with buyCount 48 leaves 2.
     */
    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getDiscountDetailId() {
        return discountDetailId;
    }

    public void setDiscountDetailId(int discountDetailId) {
        this.discountDetailId = discountDetailId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Returned as stored, not derived from originPrice and discount.
     */
    public double getPrice() {
        return price;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }
}
