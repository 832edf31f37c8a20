/*
 * Copies the launching intent's "lotteryBean" Serializable extra into
 * GashaponActivity.lotteryBean, casting it to LotteryBean. An intent without that extra leaves the
 * field null.
 */
package com.dorrivex.moduo.ui.lottery.gashapon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.LotteryBean;

public class GashaponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GashaponActivity substitute = (GashaponActivity)target;
    substitute.lotteryBean = (LotteryBean) substitute.getIntent().getSerializableExtra("lotteryBean");
  }
}
