/*
 * ARouter injector for ProtocolActivity: inject copies the "jumpType" int extra from the
 * activity's intent into its jumpType field, and keeps the field's current value when the extra is
 * absent.
 */
package com.velnonex.lp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ProtocolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched, but this injector fills only an int field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProtocolActivity substitute = (ProtocolActivity)target;
    substitute.jumpType = substitute.getIntent().getIntExtra("jumpType", substitute.jumpType);
  }
}
