/*
 * Registers group "webview", whose single path opens WebViewActivity with the parameters webPath
 * and title. The router reads it when a path beginning "/webview/" is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.webview.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/webview/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/webview/webview", "webview", new java.util.HashMap<String, Integer>(){{put("webPath", 8); put("title", 8);}}, -1, Integer.MIN_VALUE));
  }
}
