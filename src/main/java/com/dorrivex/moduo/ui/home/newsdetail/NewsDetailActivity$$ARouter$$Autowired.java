/*
 * Copies the "news_id" extra of the launching Intent into NewsDetailActivity.news_id. If the extra
 * is missing, getStringExtra yields null and the field is set to null.
 */
package com.dorrivex.moduo.ui.home.newsdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsDetailActivity substitute = (NewsDetailActivity)target;
    substitute.news_id = substitute.getIntent().getStringExtra("news_id");
  }
}
