/*
 * A read-only shop book: id, name, cover, selling price, market price and intro.
 */
package com.quaberio.kjjl.ui.shop.model;

/**
 * A book of the shop.
 */
public class BookBean {
    private int id;
    private String name;
    private String coverImg;
    /**
     * Both prices are doubles, so amounts such as 39.9 keep their cents.
     */
    private double price;
    private double marketPrice;
    private String intro;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public double getPrice() {
        return price;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getIntro() {
        return intro;
    }
}
