/*
 * Registers the single "/circle/more" route to its activity when the router loads the "circle"
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.community.more.CircleMoreActivity;

import java.util.Map;

public class ARouter$$Group$$circle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passing null instead of a map declares no typed extras for this route.
    atlas.put("/circle/more", RouteMeta.build(RouteType.ACTIVITY, CircleMoreActivity.class, "/circle/more", "circle", null, -1, Integer.MIN_VALUE));
  }
}
