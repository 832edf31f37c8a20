package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.explain.ExplainActivity;

import java.util.Map;

/**
 * Registers the explain screen when the router loads the "explain" group.
 */
public class ARouter$$Group$$explain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "myCoin" (code 4) and "explainType" (code 3) need values of different kinds.
    atlas.put("/explain/explain", RouteMeta.build(RouteType.ACTIVITY, ExplainActivity.class, "/explain/explain", "explain", new java.util.HashMap<String, Integer>(){{put("myCoin", 4); put("explainType", 3);}}, -1, Integer.MIN_VALUE));
  }
}
