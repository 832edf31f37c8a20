/*
 * Copies the launching intent's isPaydone boolean extra into a MyOrderActivity. The field's value
 * is the default, so it stays as it is when the extra is missing.
 */
package com.dorrivex.moduo.ui.me.myorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyOrderActivity substitute = (MyOrderActivity)target;
    // With no isPaydone extra in the intent, the field keeps its initial false.
    substitute.isPaydone = substitute.getIntent().getBooleanExtra("isPaydone", substitute.isPaydone);
  }
}
