/*
 * Copies the launching intent's userId string extra into an OtherUserInfoActivity.
 */
package com.dorrivex.moduo.ui.me.other_userinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OtherUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherUserInfoActivity substitute = (OtherUserInfoActivity)target;
    // userId takes the extra as it is; initialize and every presenter call read it.
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
