/*
 * Copies the "explainType" and "myCoin" extras of the launching Intent into the matching fields of
 * an ExplainActivity. When an extra is missing, the field's current value is passed as the
 * default, so the field keeps the value it already had.
 */
package com.dorrivex.moduo.ui.explain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExplainActivity substitute = (ExplainActivity)target;
    substitute.explainType = substitute.getIntent().getIntExtra("explainType", substitute.explainType);
    substitute.myCoin = substitute.getIntent().getLongExtra("myCoin", substitute.myCoin);
  }
}
