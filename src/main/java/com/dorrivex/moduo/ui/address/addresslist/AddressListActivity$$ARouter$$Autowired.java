/*
 * Fills AddressListActivity's Autowired fields from its launch Intent: isSelect becomes false and
 * addressId null when the extra is missing. initialize reads isSelect, so this must have run by
 * then.
 */
package com.dorrivex.moduo.ui.address.addresslist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressListActivity substitute = (AddressListActivity)target;
    substitute.isSelect = substitute.getIntent().getBooleanExtra("isSelect", false);
    substitute.addressId = substitute.getIntent().getStringExtra("addressId");
  }
}
