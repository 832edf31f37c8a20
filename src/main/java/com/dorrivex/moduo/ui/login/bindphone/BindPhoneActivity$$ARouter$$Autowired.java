/*
 * Copies the intent extras isModify, userId, userStatus and phone into a BindPhoneActivity when
 * ARouter injects it, using false and 0 when the boolean or int extra is absent.
 */
package com.dorrivex.moduo.ui.login.bindphone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.isModify = substitute.getIntent().getBooleanExtra("isModify", false);
    // Absent string extras leave userId and phone null.
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.userStatus = substitute.getIntent().getIntExtra("userStatus", 0);
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
