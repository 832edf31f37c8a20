/*
 * Fills a PaymentActivity's autowired fields from the extras of the intent that started it, using
 * keys equal to the field names. A missing boolean extra defaults to false, and a missing string
 * or parcelable stays null.
 */
package com.dorrivex.moduo.ui.payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.OrderIdBean;

public class PaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentActivity substitute = (PaymentActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.showId = substitute.getIntent().getStringExtra("showId");
    substitute.orderDetail = substitute.getIntent().getBooleanExtra("orderDetail", false);
    substitute.isSeat = substitute.getIntent().getBooleanExtra("isSeat", false);
	// The parcelable extra is cast to OrderIdBean, so a different type stored under this key fails
	// here.
	substitute.orderIdBean = (OrderIdBean) substitute.getIntent().getParcelableExtra("orderIdBean");
  }
}
