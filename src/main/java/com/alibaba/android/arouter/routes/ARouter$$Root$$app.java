/*
 * Maps each route group name to the class holding that group's paths. The router calls this at
 * start, and loads a group's class only when a path in that group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("address", ARouter$$Group$$address.class);
    routes.put("circle", ARouter$$Group$$circle.class);
    routes.put("comment", ARouter$$Group$$comment.class);
    routes.put("community", ARouter$$Group$$community.class);
    routes.put("explain", ARouter$$Group$$explain.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("lottery", ARouter$$Group$$lottery.class);
    routes.put("me", ARouter$$Group$$me.class);
    routes.put("moduo_service", ARouter$$Group$$moduo_service.class);
    // A path's first segment picks the entry. For example, "/pay/payment" finds key "pay" and so
    // ARouter$$Group$$pay, whose loadInto then adds the route.
    routes.put("pay", ARouter$$Group$$pay.class);
    routes.put("ticket", ARouter$$Group$$ticket.class);
    routes.put("webview", ARouter$$Group$$webview.class);
  }
}
