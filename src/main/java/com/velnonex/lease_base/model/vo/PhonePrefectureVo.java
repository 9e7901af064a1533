/*
 * A titled group from api/prefectures: a brand id and the items shown under that title.
 */
package com.velnonex.lease_base.model.vo;

import java.util.List;

public class PhonePrefectureVo {
    public long mallBrandId;
    public String title;
    public List<MallItemVo> mallItemVos;

    public long getMallBrandId() {
        return mallBrandId;
    }

    public String getTitle() {
        return title;
    }

    public List<MallItemVo> getMallItemVos() {
        return mallItemVos;
    }
}
