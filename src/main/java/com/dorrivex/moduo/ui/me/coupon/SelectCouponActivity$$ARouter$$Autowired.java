/*
 * Copies the launching intent's "conditionMoney" double and "isSelect" boolean extras into
 * SelectCouponActivity. Each keeps its current value, 0.0 and false by default, when its extra is
 * missing.
 */
package com.dorrivex.moduo.ui.me.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectCouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectCouponActivity substitute = (SelectCouponActivity)target;
    substitute.conditionMoney = substitute.getIntent().getDoubleExtra("conditionMoney", substitute.conditionMoney);
    substitute.isSelect = substitute.getIntent().getBooleanExtra("isSelect", substitute.isSelect);
  }
}
