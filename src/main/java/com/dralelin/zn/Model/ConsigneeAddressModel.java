/*
 * Holds one delivery address as five strings, all given together to the constructor and not
 * changed afterwards.
 */
package com.dralelin.zn.Model;

/**
 * 收货地址
 */
public class ConsigneeAddressModel {
    private String name;
    private String phone;
    private String city;
    private String street;
    private String postcode;

    public ConsigneeAddressModel(String name, String phone, String city, String street, String postcode) {
        this.name = name;
        this.phone = phone;
        this.city = city;
        this.street = street;
        this.postcode = postcode;
    }
}
