/*
 * Copies isShowNew and circleId from the launching intent into ViewPostActivity when ARouter
 * injects it.
 */
package com.dorrivex.moduo.ui.community.post;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ViewPostActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ViewPostActivity substitute = (ViewPostActivity)target;
    // A missing isShowNew reads as false, which selects the idol's list; circleId must arrive as a
    // string extra, as the star home sends it.
    substitute.isShowNew = substitute.getIntent().getBooleanExtra("isShowNew", false);
    substitute.circleId = substitute.getIntent().getStringExtra("circleId");
  }
}
