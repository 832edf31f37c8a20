/*
 * Copies the "activityId" and "activityUrl" extras of the launching Intent into the matching
 * fields of an ActActivity. getStringExtra returns null for a missing extra, so either field can
 * end up null.
 */
package com.dorrivex.moduo.ui.home.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActActivity substitute = (ActActivity)target;
    substitute.activityId = substitute.getIntent().getStringExtra("activityId");
    substitute.activityUrl = substitute.getIntent().getStringExtra("activityUrl");
  }
}
