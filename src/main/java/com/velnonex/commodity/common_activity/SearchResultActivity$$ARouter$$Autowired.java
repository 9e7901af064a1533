/*
 * Copies the "keyword" extra from the launching intent into SearchResultActivity.keyword when
 * inject is called. If the intent has no extras, the field keeps its current value.
 */
package com.velnonex.commodity.common_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultActivity substitute = (SearchResultActivity) target;
    // getString falls back to the field's current value when the extras lack "keyword". An
    // activity started without it therefore keeps its "" default.
    substitute.keyword = substitute.getIntent().getExtras() == null ? substitute.keyword : substitute.getIntent().getExtras().getString("keyword", substitute.keyword);
  }
}
