/*
 * Copies the launching intent's "title" and "webPath" string extras into the WebViewActivity
 * passed in. An absent title stays null, which lets the page's own title show instead.
 */
package com.dorrivex.moduo.ui.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.webPath = substitute.getIntent().getStringExtra("webPath");
  }
}
