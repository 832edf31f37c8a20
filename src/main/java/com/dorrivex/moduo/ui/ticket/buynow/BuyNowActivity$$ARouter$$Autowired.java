/*
 * Copies the "showId" extra into BuyNowActivity.showId when ARouter injects the activity. The
 * field is null when the extra is absent.
 */
package com.dorrivex.moduo.ui.ticket.buynow;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BuyNowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyNowActivity substitute = (BuyNowActivity)target;
    substitute.showId = substitute.getIntent().getStringExtra("showId");
  }
}
