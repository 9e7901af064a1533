/*
 * A delivery address as api/address returns it. It is Serializable so AddAddressActivity can hand
 * it back as an Intent extra; addressId is the value createOrder takes.
 */
package com.velnonex.lease_base.model.vo;

import java.io.Serializable;

public class AddressVo implements Serializable {
    public long addressId;
    public String name;
    public String phone;
    public String area;
    public String detail;

    public long getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getArea() {
        return area;
    }

    public String getDetail() {
        return detail;
    }
}
