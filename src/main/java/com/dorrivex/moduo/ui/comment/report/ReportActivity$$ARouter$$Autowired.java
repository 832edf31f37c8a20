/*
 * Copies a ReportActivity's launch extras into its @Autowired fields when ARouter calls inject
 * with the activity as the target. Missing extras leave the two strings null and the int and long
 * fields at 0.
 */
package com.dorrivex.moduo.ui.comment.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a ReportActivity; any other object throws ClassCastException.
    ReportActivity substitute = (ReportActivity)target;
    substitute.relationId = substitute.getIntent().getStringExtra("relationId");
    substitute.relationype = substitute.getIntent().getIntExtra("relationype", 0);
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.userPostTime = substitute.getIntent().getLongExtra("userPostTime", 0L);
  }
}
