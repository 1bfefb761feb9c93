/*
 * Carries what a "buy now" picks: the goods id, type and count, a coupon, group-buy ids and any
 * chosen combo specifications. Type and count have only setters, so this class never reads them
 * back. The object and its nested list are Serializable, so the whole graph can be written into an
 * intent extra.
 */
package com.quaberio.kjjl.ui.order.model;

import java.io.Serializable;
import java.util.List;

/**
 * The goods of a "buy now": sent to the settle screen in its intent and on to the settle request.
 */
public class SettleGoodsBean implements Serializable {
    /**
     * A String here, while OrderResult and ProductBean use int ids.
     */
    private String id;
    private int goodsType;
    private int goodsCount;
    private int couponId;
    private int teamBuyId;
    private int teamBuyJoinId;
    private List<SkuItemList> skuItemLists;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Write-only in this class, like goodsCount: neither has a getter, so only whatever serializes
     * the object sees them.
     */
    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getTeamBuyId() {
        return teamBuyId;
    }

    public void setTeamBuyId(int teamBuyId) {
        this.teamBuyId = teamBuyId;
    }

    public int getTeamBuyJoinId() {
        return teamBuyJoinId;
    }

    public void setTeamBuyJoinId(int teamBuyJoinId) {
        this.teamBuyJoinId = teamBuyJoinId;
    }

    /**
     * The chosen specifications of a combo; null when the goods has none.
     */
    public List<SkuItemList> getSkuItemLists() {
        return skuItemLists;
    }

    public void setSkuItemLists(List<SkuItemList> skuItemLists) {
        this.skuItemLists = skuItemLists;
    }

    /**
     * One chosen specification of a combo.
     */
    public static class SkuItemList implements Serializable {
        /**
         * Must stay Serializable as its outer class is, or writing a SettleGoodsBean that holds a
         * non-empty skuItemLists fails at serialization time. Its four fields have setters only.
         */
        private String id;
        private int goodsType;
        private int goodsCount;
        private int skuId;

        public void setId(String id) {
            this.id = id;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }
}
