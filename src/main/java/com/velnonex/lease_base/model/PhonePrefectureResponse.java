/*
 * Reply of api/prefectures: a list of PhonePrefectureVo groups, each a title with its items.
 */
package com.velnonex.lease_base.model;

import com.velnonex.lease_base.model.vo.PhonePrefectureVo;
import java.util.List;

public class PhonePrefectureResponse {
    public List<PhonePrefectureVo> phonePrefectureVos;

    public List<PhonePrefectureVo> getPhonePrefectureVos() {
        return phonePrefectureVos;
    }
}
