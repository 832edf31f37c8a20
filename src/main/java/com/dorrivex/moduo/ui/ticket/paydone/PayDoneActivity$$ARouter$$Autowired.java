/*
 * Copies the "orderIdBean" extra into PayDoneActivity.orderIdBean when ARouter injects the
 * activity.
 */
package com.dorrivex.moduo.ui.ticket.paydone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.OrderIdBean;

public class PayDoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayDoneActivity substitute = (PayDoneActivity)target;
    // The parcelable is cast to OrderIdBean, and without the extra the field is null.
    substitute.orderIdBean = (OrderIdBean) substitute.getIntent().getParcelableExtra("orderIdBean");
  }
}
