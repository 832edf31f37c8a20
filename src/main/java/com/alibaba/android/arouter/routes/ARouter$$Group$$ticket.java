package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.ticket.confirmorder.ConfirmOrderActivity;

import java.util.Map;

public class ARouter$$Group$$ticket implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ticket/confirm_order", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/ticket/confirm_order", "ticket", new java.util.HashMap<String, Integer>(){{put("num", 3); put("ticketId", 8); put("isSeat", 0); put("showId", 8);}}, -1, Integer.MIN_VALUE));
  }
}
