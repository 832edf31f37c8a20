/*
 * Copies circleType and circleId from the launching intent's extras into CircleHomeActivity when
 * ARouter injects it.
 */
package com.dorrivex.moduo.ui.community.circledetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleHomeActivity substitute = (CircleHomeActivity)target;
    substitute.circleType = substitute.getIntent().getIntExtra("circleType", 0);
    // circleId is read only as a string extra, which is how the Following list sends it; a missing
    // circleType reads as 0.
    substitute.circleId = substitute.getIntent().getStringExtra("circleId");
  }
}
