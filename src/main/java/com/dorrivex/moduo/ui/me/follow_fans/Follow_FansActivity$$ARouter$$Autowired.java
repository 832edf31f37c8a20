/*
 * Copies the launching intent's "isFollow" boolean extra into Follow_FansActivity.isFollow when
 * the router injects. The current value, false by default, stays when the extra is missing.
 */
package com.dorrivex.moduo.ui.me.follow_fans;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Follow_FansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Follow_FansActivity substitute = (Follow_FansActivity)target;
    substitute.isFollow = substitute.getIntent().getBooleanExtra("isFollow", substitute.isFollow);
  }
}
