/*
 * One entry of the api/coupons list: an id, a detail text and an amount.
 */
package com.velnonex.lease_base.model;

public class SelectModel {
    public long id;
    public String detail;
    public double amount;

    public long getId() {
        return id;
    }

    public String getDetail() {
        return detail;
    }

    public double getAmount() {
        return amount;
    }
}
