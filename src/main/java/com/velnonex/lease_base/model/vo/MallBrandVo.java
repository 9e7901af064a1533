/*
 * A brand inside a category from api/categories, holding its items. Its item list holds
 * MallItemVo, which is Serializable too, so a brand with its items can travel in an Intent.
 */
package com.velnonex.lease_base.model.vo;

import java.io.Serializable;
import java.util.List;

public class MallBrandVo implements Serializable {
    public long mallBrandId;
    public long mallCategoryId;
    public String brandName;
    public List<MallItemVo> mallItemVos;

    public long getMallBrandId() {
        return mallBrandId;
    }

    public long getMallCategoryId() {
        return mallCategoryId;
    }

    public String getBrandName() {
        return brandName;
    }

    public List<MallItemVo> getMallItemVos() {
        return mallItemVos;
    }
}
