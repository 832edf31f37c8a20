/*
 * Copies the launching intent's "showId" and "priceId" string extras into the matching fields of
 * the SelectSeatActivity passed in. An absent extra sets that field to null; it does not keep the
 * field's old value.
 */
package com.dorrivex.moduo.ui.ticket.selectSeat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectSeatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if inject is given any other object.
    SelectSeatActivity substitute = (SelectSeatActivity)target;
    substitute.showId = substitute.getIntent().getStringExtra("showId");
    substitute.priceId = substitute.getIntent().getStringExtra("priceId");
  }
}
