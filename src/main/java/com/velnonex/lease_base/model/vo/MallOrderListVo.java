/*
 * One order as api/orders lists it and as api/order returns it once created: the cover, title,
 * chosen spec text, price, tenancy count and an int display type.
 */
package com.velnonex.lease_base.model.vo;

public class MallOrderListVo {
    public String coverUrl;
    public String title;
    public String specDesc;
    public int orderShowType;
    public double price;
    public int tenancyNum;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSpecDesc() {
        return specDesc;
    }

    public int getOrderShowType() {
        return orderShowType;
    }

    public double getPrice() {
        return price;
    }

    public int getTenancyNum() {
        return tenancyNum;
    }
}
