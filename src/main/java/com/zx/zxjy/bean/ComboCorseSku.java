package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The SKU model of a combo course: the subjects and terms to choose from, the price of each
 * subject × term, and the group discounts by number of subjects.
 */
public class ComboCorseSku implements Serializable {

    private List<ComboCorseSubject> subjectList = new ArrayList<>();
    private List<ComboCorseSubjectVlaideDate> termList = new ArrayList<>();
    private List<ComboCorseSubjectPrice> skuList = new ArrayList<>();
    private List<ComboCorseSubjectGroupCoupon> skuGroupList = new ArrayList<>();

    public List<ComboCorseSubject> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<ComboCorseSubject> subjectList) {
        this.subjectList = subjectList;
    }

    public List<ComboCorseSubjectVlaideDate> getTermList() {
        return termList;
    }

    public void setTermList(List<ComboCorseSubjectVlaideDate> termList) {
        this.termList = termList;
    }

    public List<ComboCorseSubjectPrice> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<ComboCorseSubjectPrice> skuList) {
        this.skuList = skuList;
    }

    public List<ComboCorseSubjectGroupCoupon> getSkuGroupList() {
        return skuGroupList;
    }

    public void setSkuGroupList(List<ComboCorseSubjectGroupCoupon> skuGroupList) {
        this.skuGroupList = skuGroupList;
    }
}
