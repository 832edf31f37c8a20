/*
 * Copies the share id from the launching intent into FunShareDetailActivity when ARouter injects
 * it.
 */
package com.dorrivex.moduo.ui.community.funshare_detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FunShareDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FunShareDetailActivity substitute = (FunShareDetailActivity)target;
    // Read only as an int extra, which is how the star home sends it; when absent it is 0.
    substitute.id = substitute.getIntent().getIntExtra("id", 0);
  }
}
