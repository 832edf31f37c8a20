/*
 * Copies the "showId" extra into SelectAreaActivity.showId when ARouter injects the activity. It
 * is null when the extra is absent.
 */
package com.dorrivex.moduo.ui.ticket.selectArea;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectAreaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAreaActivity substitute = (SelectAreaActivity)target;
    substitute.showId = substitute.getIntent().getStringExtra("showId");
  }
}
