/*
 * Copies the launch intent extras "isEdit", "addressBean" and "onlyOne" into the activity's
 * fields. A missing boolean extra falls back to false, and a missing bean leaves the field null.
 */
package com.dorrivex.moduo.ui.address.addoredit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.AddressBean;

public class AddOrEditAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddOrEditAddressActivity substitute = (AddOrEditAddressActivity)target;
    substitute.isEdit = substitute.getIntent().getBooleanExtra("isEdit", false);
    substitute.addressBean = (AddressBean) substitute.getIntent().getParcelableExtra("addressBean");
    substitute.onlyOne = substitute.getIntent().getBooleanExtra("onlyOne", false);
  }
}
