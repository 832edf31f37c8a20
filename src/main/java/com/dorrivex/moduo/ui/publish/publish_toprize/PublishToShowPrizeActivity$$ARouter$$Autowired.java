/*
 * Copies the prize image and id extras into PublishToShowPrizeActivity when ARouter injects it.
 */
package com.dorrivex.moduo.ui.publish.publish_toprize;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishToShowPrizeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishToShowPrizeActivity substitute = (PublishToShowPrizeActivity)target;
    // prize_img is null when its extra is absent, and id on the next line falls back to 0.
    substitute.prize_img = substitute.getIntent().getStringExtra("prize_img");
    substitute.id = substitute.getIntent().getIntExtra("id", 0);
  }
}
