/*
 * Copies the "column_id" extra of the launching Intent into NewsActivity.column_id. getStringExtra
 * returns null when the extra is absent, so the field can be null.
 */
package com.dorrivex.moduo.ui.home.news;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsActivity substitute = (NewsActivity)target;
    substitute.column_id = substitute.getIntent().getStringExtra("column_id");
  }
}
