/*
 * An item as the server sends it, from api/items, api/search and api/item, and nested inside
 * brands and prefectures. It carries its category and brand ids plus brandName, so it can be shown
 * without its parent. mallSpecVos lists the choices whose mallSpecId createOrder takes. It is
 * Serializable, so it can be put in an Intent.
 */
package com.velnonex.lease_base.model.vo;

import java.io.Serializable;
import java.util.List;

public class MallItemVo implements Serializable {
    public long mallItemId;
    public long mallCategoryId;
    public long mallBrandId;
    public String brandName;
    public String title;
    public double price;
    public String priceDesc;
    public String coverUrl;
    public int tenancyNum;
    public List<MallSpecVo> mallSpecVos;
    public List<String> detailUrls;

    public long getMallItemId() {
        return mallItemId;
    }

    public long getMallCategoryId() {
        return mallCategoryId;
    }

    public long getMallBrandId() {
        return mallBrandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getTenancyNum() {
        return tenancyNum;
    }

    public List<MallSpecVo> getMallSpecVos() {
        return mallSpecVos;
    }

    public List<String> getDetailUrls() {
        return detailUrls;
    }
}
