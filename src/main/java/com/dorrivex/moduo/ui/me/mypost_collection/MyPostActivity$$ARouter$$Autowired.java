/*
 * Reads the launching intent's isCollect boolean extra into a MyPostActivity; the field keeps its
 * value when the extra is missing.
 */
package com.dorrivex.moduo.ui.me.mypost_collection;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyPostActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyPostActivity substitute = (MyPostActivity)target;
    // isCollect decides which list the activity loads and which title it shows.
    substitute.isCollect = substitute.getIntent().getBooleanExtra("isCollect", substitute.isCollect);
  }
}
