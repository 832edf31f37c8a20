/*
 * Copies circleId from the launching intent into FunShareActivity when ARouter injects it.
 */
package com.dorrivex.moduo.ui.community.funshare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FunShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FunShareActivity substitute = (FunShareActivity)target;
    // Read only as an int extra, which is how the star home sends it; when absent it is 0.
    substitute.circleId = substitute.getIntent().getIntExtra("circleId", 0);
  }
}
