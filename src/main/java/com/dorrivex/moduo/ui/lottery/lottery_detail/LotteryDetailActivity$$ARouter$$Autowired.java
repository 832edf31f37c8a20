/*
 * Copies the launching intent's "id" int extra into LotteryDetailActivity.id when the router
 * injects. The current value, 0 by default, is passed as fallback, so it stays when the extra is
 * missing.
 */
package com.dorrivex.moduo.ui.lottery.lottery_detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LotteryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LotteryDetailActivity substitute = (LotteryDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
