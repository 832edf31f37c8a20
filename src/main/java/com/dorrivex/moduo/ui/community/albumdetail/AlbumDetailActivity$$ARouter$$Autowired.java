/*
 * Fills AlbumDetailActivity's albumId from the launch Intent's int extra "albumId", as
 * AlbumActivity puts it; when absent it is 0, and that value is then requested as is.
 */
package com.dorrivex.moduo.ui.community.albumdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumDetailActivity substitute = (AlbumDetailActivity)target;
    substitute.albumId = substitute.getIntent().getIntExtra("albumId", 0);
  }
}
