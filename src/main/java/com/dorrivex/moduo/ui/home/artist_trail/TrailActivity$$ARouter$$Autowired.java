/*
 * Copies the "circleId" extra of the launching Intent into TrailActivity.circleId. A missing extra
 * yields 0, whatever value the field held before.
 */
package com.dorrivex.moduo.ui.home.artist_trail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrailActivity substitute = (TrailActivity)target;
    substitute.circleId = substitute.getIntent().getIntExtra("circleId", 0);
  }
}
