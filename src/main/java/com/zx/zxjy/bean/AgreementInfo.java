/*
 * Serializable agreement record linked to an order. The signer's details sit beside the signing
 * state, and the template is nested as ContractTemplate, which holds its name and document URL.
 * There is no logic here: values come in through the setters and go out unchanged.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A study agreement (e-contract) of an order: its template, whether it is signed and still in
 * effect, the signed file and when it was signed.
 */
public class AgreementInfo implements Serializable {

    /**
     * Identifies this agreement, separate from the order it belongs to.
     */
    private String id;
    /**
     * Links the agreement to its order.
     */
    private String orderId;
    /**
     * The template is held both as this id and as the nested contractTemplate object; nothing here
     * keeps the two in step.
     */
    private String templateId;
    /**
     * The signed file, kept as a plain string.
     */
    private String fileUrl;
    /**
     * Kept as the text it arrives in; it is not parsed.
     */
    private String signTime;
    /**
     * sign and effect are separate flags, and as primitives both read false until set.
     */
    private boolean sign;
    private boolean effect;
    /**
     * Null until set, so callers must check it before reading the name or URL.
     */
    private ContractTemplate contractTemplate;
    /** The signer's details, present once the agreement is signed (the ID number comes masked). */
    private String realName;
    private String idCard;
    private String address;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public boolean isEffect() {
        return effect;
    }

    public void setEffect(boolean effect) {
        this.effect = effect;
    }

    public ContractTemplate getContractTemplate() {
        return contractTemplate;
    }

    public void setContractTemplate(ContractTemplate contractTemplate) {
        this.contractTemplate = contractTemplate;
    }

    /**
     * The agreement template: its name and the document shown before signing.
     */
    public static class ContractTemplate implements Serializable {

        /**
         * Display name of the template.
         */
        private String name;
        /**
         * Address of the document, held as a plain string.
         */
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
