/*
 * Serializable holder of three strings with plain getters and setters and no checks. Each field
 * stays null until set, and the whole object can be put into a Bundle.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A delivery address: receiver name, phone and address line.
 */
public class Address implements Serializable {

    private String name;
    private String phone;
    private String address;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
