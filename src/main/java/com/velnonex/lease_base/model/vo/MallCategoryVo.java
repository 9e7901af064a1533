/*
 * A category from api/categories with the brands under it; brands and items carry this
 * mallCategoryId back.
 */
package com.velnonex.lease_base.model.vo;

import java.util.List;

public class MallCategoryVo {
    public long mallCategoryId;
    public List<MallBrandVo> mallBrandVos;

    public long getMallCategoryId() {
        return mallCategoryId;
    }

    public List<MallBrandVo> getMallBrandVos() {
        return mallBrandVos;
    }
}
