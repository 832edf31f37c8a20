/*
 * Registers the single chat route when the router loads the "moduo_service" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.moduo_service.ChatActivity;

import java.util.Map;

public class ARouter$$Group$$moduo_service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The chat screen declares no extras, so null stands in for the type map.
    atlas.put("/moduo_service/chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/moduo_service/chat", "moduo_service", null, -1, Integer.MIN_VALUE));
  }
}
