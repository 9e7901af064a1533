/*
 * Copies the "orderType" int extra from a MineOrdersActivity's launching Intent into its orderType
 * field.
 */
package com.velnonex.order.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MineOrdersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineOrdersActivity substitute = (MineOrdersActivity)target;
    // The field's current value is the fallback, so an Intent without the extra leaves orderType
    // unchanged.
    substitute.orderType = substitute.getIntent().getIntExtra("orderType", substitute.orderType);
  }
}
