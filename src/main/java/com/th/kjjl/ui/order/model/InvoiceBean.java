/*
 * Holds an invoice request or an issued invoice for one order. The request fields each have a
 * setter: order id, invoice and holder type, holder name, recipient, tax number, bank name and
 * number, and company address and phone. Invoice number, status, amount, creation time, remark and
 * PDF address only have getters. Being Serializable lets the bean be passed whole in an Intent
 * extra.
 */
package com.th.kjjl.ui.order.model;

import java.io.Serializable;

/**
 * An invoice of an order, or the request for one.
 */
public class InvoiceBean implements Serializable {
    /**
     * Spelled orderID, unlike the orderNo field of OrderBean.
     */
    private String orderID;
    /**
     * 2: ordinary e-invoice, otherwise special.
     */
    private int invoiceType;
    /**
     * 1: a person, 2: a company.
     */
    private int invoiceUserType;
    /**
     * A person's or a company's name, following invoiceUserType.
     */
    private String invoiceUserName;
    private String invoiceSendTo;
    private String invoiceTaxNo;
    private String invoiceBankName;
    private String invoiceBankNo;
    private String invoiceDepartAddress;
    private String invoiceDepartTel;
    private String invoiceNo;
    /**
     * A plain number; this class gives no meaning to its values.
     */
    private int invoiceStatus;
    /**
     * A double, so the amount keeps its decimal part as received.
     */
    private double amount;
    /**
     * Kept as the string it arrives as; nothing here parses it.
     */
    private String createTime;
    private String remark;
    /**
     * Address of the invoice file, with no setter.
     */
    private String pdfUrl;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getInvoiceUserType() {
        return invoiceUserType;
    }

    public void setInvoiceUserType(int invoiceUserType) {
        this.invoiceUserType = invoiceUserType;
    }

    public String getInvoiceUserName() {
        return invoiceUserName;
    }

    public void setInvoiceUserName(String invoiceUserName) {
        this.invoiceUserName = invoiceUserName;
    }

    public String getInvoiceSendTo() {
        return invoiceSendTo;
    }

    public void setInvoiceSendTo(String invoiceSendTo) {
        this.invoiceSendTo = invoiceSendTo;
    }

    public String getInvoiceTaxNo() {
        return invoiceTaxNo;
    }

    public void setInvoiceTaxNo(String invoiceTaxNo) {
        this.invoiceTaxNo = invoiceTaxNo;
    }

    public String getInvoiceBankName() {
        return invoiceBankName;
    }

    public void setInvoiceBankName(String invoiceBankName) {
        this.invoiceBankName = invoiceBankName;
    }

    public String getInvoiceBankNo() {
        return invoiceBankNo;
    }

    public void setInvoiceBankNo(String invoiceBankNo) {
        this.invoiceBankNo = invoiceBankNo;
    }

    public String getInvoiceDepartAddress() {
        return invoiceDepartAddress;
    }

    public void setInvoiceDepartAddress(String invoiceDepartAddress) {
        this.invoiceDepartAddress = invoiceDepartAddress;
    }

    public String getInvoiceDepartTel() {
        return invoiceDepartTel;
    }

    public void setInvoiceDepartTel(String invoiceDepartTel) {
        this.invoiceDepartTel = invoiceDepartTel;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
