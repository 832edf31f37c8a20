/*
 * Fills AlbumActivity's circleId from the launch Intent's int extra "circleId", or 0 when it is
 * absent; that value is the star id the albums are fetched for.
 */
package com.dorrivex.moduo.ui.community.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumActivity substitute = (AlbumActivity)target;
    substitute.circleId = substitute.getIntent().getIntExtra("circleId", 0);
  }
}
