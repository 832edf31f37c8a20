/*
 * Copies the launch extras into LastestCommentsActivity's fields. inject casts the target and
 * reads the string extras news_id, reply_id and markId, which are null when absent. It also reads
 * the boolean extras isDetail and isMsg, which default to false when absent, matching the
 * activity's field initialisers.
 */
package com.dorrivex.moduo.ui.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LastestCommentsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LastestCommentsActivity substitute = (LastestCommentsActivity)target;
    substitute.news_id = substitute.getIntent().getStringExtra("news_id");
    substitute.isDetail = substitute.getIntent().getBooleanExtra("isDetail", false);
    substitute.isMsg = substitute.getIntent().getBooleanExtra("isMsg", false);
    substitute.reply_id = substitute.getIntent().getStringExtra("reply_id");
    substitute.markId = substitute.getIntent().getStringExtra("markId");
  }

}
