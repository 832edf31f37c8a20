/*
 * Copies the launching intent's "infoType" and "mId" int extras into the TextInfoActivity passed
 * in. Each field's current value serves as the default, so an absent extra leaves that field
 * unchanged, which is 0 for a new activity.
 */
package com.dorrivex.moduo.ui.ticket.textInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TextInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TextInfoActivity substitute = (TextInfoActivity)target;
    substitute.infoType = substitute.getIntent().getIntExtra("infoType", substitute.infoType);
    substitute.mId = substitute.getIntent().getIntExtra("mId", substitute.mId);
  }
}
