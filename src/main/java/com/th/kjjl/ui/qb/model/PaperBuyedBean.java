/*
 * Plain holder for an exam's purchase details: an id and a name, a purchased flag, and two prices
 * (market and actual) held as double. Accessors only store and return fields, with no checks.
 */
package com.th.kjjl.ui.qb.model;

public class PaperBuyedBean {

    private String examId;
    private boolean isBuyed;
    private double marketPrice;
    private String name;
    private double price;

    public String getExamId() {
        return examId;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    /**
     * The getter is named isIsBuyed, so the JavaBeans property derived from it is "isBuyed".
     */
    public boolean isIsBuyed() {
        return isBuyed;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setIsBuyed(boolean isBuyed) {
        this.isBuyed = isBuyed;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
