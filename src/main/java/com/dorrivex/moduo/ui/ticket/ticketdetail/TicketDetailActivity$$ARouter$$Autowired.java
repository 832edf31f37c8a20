/*
 * Copies the launching intent's "showId" string extra into the TicketDetailActivity passed in,
 * setting the field to null when the extra is absent.
 */
package com.dorrivex.moduo.ui.ticket.ticketdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TicketDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TicketDetailActivity substitute = (TicketDetailActivity)target;
    substitute.showId = substitute.getIntent().getStringExtra("showId");
  }
}
