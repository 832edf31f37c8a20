/*
 * Copies the "type" extra into CommentMsgActivity.type when ARouter injects the activity.
 */
package com.dorrivex.moduo.ui.message.commentmsg;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentMsgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentMsgActivity substitute = (CommentMsgActivity)target;
    // If the extra is absent, the field keeps the value it already had.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
