/*
 * Copies the two long extras from the launching intent into CommodityInfoActivity's matching
 * fields when ARouter injects that activity.
 */
package com.velnonex.commodity.common_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityInfoActivity substitute = (CommodityInfoActivity)target;
    // Each field's current value is the default, so an absent extra leaves the field unchanged,
    // which is 0 unless it was set earlier.
    substitute.mallBrandItemId = substitute.getIntent().getLongExtra("mallBrandItemId", substitute.mallBrandItemId);
    substitute.mallCategoryId = substitute.getIntent().getLongExtra("mallCategoryId", substitute.mallCategoryId);
  }
}
