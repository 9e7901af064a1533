/*
 * One choosable spec of an item with its own price; createOrder sends its mallSpecId.
 */
package com.velnonex.lease_base.model.vo;

import java.io.Serializable;

public class MallSpecVo implements Serializable {
    public long mallSpecId;
    public String specName;
    public double price;

    public long getMallSpecId() {
        return mallSpecId;
    }

    public String getSpecName() {
        return specName;
    }

    public double getPrice() {
        return price;
    }
}
