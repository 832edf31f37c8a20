/*
 * Copies circleId from the launching intent into StarHomeActivity when ARouter injects it.
 */
package com.dorrivex.moduo.ui.community.star_home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StarHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StarHomeActivity substitute = (StarHomeActivity)target;
    // Read only as an int extra; the Following list sends an int parsed from the item's id, and an
    // absent extra reads as 0.
    substitute.circleId = substitute.getIntent().getIntExtra("circleId", 0);
  }
}
