/*
 * Fills ConfirmOrderActivity's routed fields from its launching intent. showId and ticketId read
 * string extras and are null when absent. num and isSeat fall back to the values the fields
 * already hold, which are 0 and false unless set earlier. The target must be a
 * ConfirmOrderActivity, or the cast throws.
 */
package com.dorrivex.moduo.ui.ticket.confirmorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    substitute.showId = substitute.getIntent().getStringExtra("showId");
    substitute.ticketId = substitute.getIntent().getStringExtra("ticketId");
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
    substitute.isSeat = substitute.getIntent().getBooleanExtra("isSeat", substitute.isSeat);
  }
}
