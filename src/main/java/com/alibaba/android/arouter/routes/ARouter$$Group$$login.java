/*
 * Registers the four "login" group routes (splash, guide, phone binding and login) for the router.
 * Routes that take no extras pass null in place of a type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.login.LoginActivity;
import com.dorrivex.moduo.ui.login.bindphone.BindPhoneActivity;
import com.dorrivex.moduo.ui.login.guide.GuideActivity;
import com.dorrivex.moduo.ui.login.splash.ADsplashActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path segment "ad_guide" opens ADsplashActivity, which shows that paths and class names
    // need not match.
    atlas.put("/login/ad_guide", RouteMeta.build(RouteType.ACTIVITY, ADsplashActivity.class, "/login/ad_guide", "login", null, -1, Integer.MIN_VALUE));
    // Four extras are declared. "userStatus" uses code 3, "phone" and "userId" use code 8, and
    // "isModify" uses code 0.
    atlas.put("/login/bindphone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/login/bindphone", "login", new java.util.HashMap<String, Integer>(){{put("userStatus", 3); put("phone", 8); put("isModify", 0); put("userId", 8);}}, -1, Integer.MIN_VALUE));
    atlas.put("/login/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/login/guide", "login", null, -1, Integer.MIN_VALUE));
    // The login screen declares only "eventId", with code 3.
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login", "login", new java.util.HashMap<String, Integer>(){{put("eventId", 3);}}, -1, Integer.MIN_VALUE));
  }
}
