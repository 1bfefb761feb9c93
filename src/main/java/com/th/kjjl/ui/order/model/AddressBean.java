/*
 * Holds one delivery address: a read-only id, the contact name and phone, the address split into
 * province, city, district and street line, and whether it is the default. Being Serializable lets
 * it travel whole in an Intent extra. Every field but id has a setter, so the address and the
 * default flag can be changed in place.
 */
package com.th.kjjl.ui.order.model;

import java.io.Serializable;

/**
 * A delivery address of the account; sent whole to the edit screen.
 */
public class AddressBean implements Serializable {
    /**
     * Has no setter; it arrives with the data and is the value the default and delete requests
     * send.
     */
    private int id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Read and written as isIsDefault and setIsDefault. AddressAdapter flips it locally after a
     * set-default request succeeds.
     */
    private boolean isDefault;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
