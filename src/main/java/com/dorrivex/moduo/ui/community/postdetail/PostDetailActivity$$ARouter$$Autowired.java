/*
 * Copies the launching intent's extras into PostDetailActivity's package-visible fields, each
 * under the extra key spelled the same as the field. A missing extra leaves string fields null,
 * int fields 0 and boolean fields false.
 */
package com.dorrivex.moduo.ui.community.postdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check, so inject must only be given a PostDetailActivity; any
    // other object throws ClassCastException here.
    PostDetailActivity substitute = (PostDetailActivity)target;
    substitute.postId = substitute.getIntent().getStringExtra("postId");
    substitute.isLock = substitute.getIntent().getIntExtra("isLock", 0);
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", 0);
    substitute.isDetail = substitute.getIntent().getBooleanExtra("isDetail", false);
    substitute.isMsg = substitute.getIntent().getBooleanExtra("isMsg", false);
    substitute.replyId = substitute.getIntent().getStringExtra("replyId");
    substitute.markId = substitute.getIntent().getStringExtra("markId");
    substitute.floor = substitute.getIntent().getStringExtra("floor");
    substitute.circleSelf = substitute.getIntent().getBooleanExtra("circleSelf", false);
    substitute.isShowKeyBorad = substitute.getIntent().getBooleanExtra("isShowKeyBorad", false);
  }
}
