/*
 * Reads four extras from the target FunShareCommentsActivity's launch intent into its fields of
 * the same names when inject is called with that activity.
 */
package com.dorrivex.moduo.ui.comment.funshare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FunShareCommentsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FunShareCommentsActivity substitute = (FunShareCommentsActivity)target;
    // Missing extras fall back to 0 or false, so an activity started without "id" gets id 0.
    substitute.id = substitute.getIntent().getIntExtra("id", 0);
    substitute.isDetail = substitute.getIntent().getBooleanExtra("isDetail", false);
    substitute.isMsg = substitute.getIntent().getBooleanExtra("isMsg", false);
    substitute.commentId = substitute.getIntent().getIntExtra("commentId", 0);
  }
}
