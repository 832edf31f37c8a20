/*
 * Registers the route table of group "pay": one activity path, with the names of the parameters
 * the router gives that activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.payment.PaymentActivity;

import java.util.Map;

public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map pairs each parameter name with a type code; -1 is passed as the route priority and
    // Integer.MIN_VALUE as the extra value.
    atlas.put("/pay/payment", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/pay/payment", "pay", new java.util.HashMap<String, Integer>(){{put("orderIdBean", 10); put("orderDetail", 0); put("orderId", 8); put("isSeat", 0); put("showId", 8);}}, -1, Integer.MIN_VALUE));
  }
}
