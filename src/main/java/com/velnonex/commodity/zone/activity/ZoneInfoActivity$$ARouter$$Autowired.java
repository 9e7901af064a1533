/*
 * Copies the extras of the Intent that started a ZoneInfoActivity into its @Autowired fields when
 * ARouter runs injection on it.
 */
package com.velnonex.commodity.zone.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velnonex.lease_base.model.vo.MallBrandVo;

import java.util.ArrayList;

public class ZoneInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZoneInfoActivity substitute = (ZoneInfoActivity)target;
    // Both long extras fall back to the field's current value, so a missing key keeps the field's
    // default of 0.
    substitute.mallBrandId = substitute.getIntent().getLongExtra("mallBrandId", substitute.mallBrandId);
    // getExtras is checked for null first, and a missing brandName keeps the current value.
    substitute.brandName = substitute.getIntent().getExtras() == null ? substitute.brandName : substitute.getIntent().getExtras().getString("brandName", substitute.brandName);
    substitute.mallCategoryId = substitute.getIntent().getLongExtra("mallCategoryId", substitute.mallCategoryId);
    // This read has no fallback, so a missing extra leaves mallBrandVos null.
    substitute.mallBrandVos = (ArrayList<MallBrandVo>) substitute.getIntent().getSerializableExtra("mallBrandVos");
  }
}
