/*
 * Fills the router's path table for group "ticket" with seven activity paths. Each entry holds its
 * activity class, the group name and the parameter names, with type codes, that the screen takes.
 * The router calls loadInto the first time a path beginning "/ticket/" is navigated to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.ticket.buynow.BuyNowActivity;
import com.dorrivex.moduo.ui.ticket.confirmorder.ConfirmOrderActivity;
import com.dorrivex.moduo.ui.ticket.paydone.PayDoneActivity;
import com.dorrivex.moduo.ui.ticket.selectArea.SelectAreaActivity;
import com.dorrivex.moduo.ui.ticket.selectSeat.SelectSeatActivity;
import com.dorrivex.moduo.ui.ticket.textInfo.TextInfoActivity;
import com.dorrivex.moduo.ui.ticket.ticketdetail.TicketDetailActivity;

import java.util.Map;

public class ARouter$$Group$$ticket implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ticket/confirm_order", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/ticket/confirm_order", "ticket", new java.util.HashMap<String, Integer>(){{put("num", 3); put("ticketId", 8); put("isSeat", 0); put("showId", 8);}}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/buy_now", RouteMeta.build(RouteType.ACTIVITY, BuyNowActivity.class, "/ticket/buy_now", "ticket", new java.util.HashMap<String, Integer>(){{put("showId", 8);}}, -1, Integer.MIN_VALUE));
    // The key decides which screen opens, not the class name. "/ticket/buynow" starts
    // PayDoneActivity, while "/ticket/buy_now" on the line above starts BuyNowActivity, so callers
    // must build the exact string.
    atlas.put("/ticket/buynow", RouteMeta.build(RouteType.ACTIVITY, PayDoneActivity.class, "/ticket/buynow", "ticket", new java.util.HashMap<String, Integer>(){{put("orderIdBean", 10);}}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/select_area", RouteMeta.build(RouteType.ACTIVITY, SelectAreaActivity.class, "/ticket/select_area", "ticket", new java.util.HashMap<String, Integer>(){{put("showId", 8);}}, -1, Integer.MIN_VALUE));
    // showId appears with the same code in five routes of this group and in group pay.
    atlas.put("/ticket/select_seat", RouteMeta.build(RouteType.ACTIVITY, SelectSeatActivity.class, "/ticket/select_seat", "ticket", new java.util.HashMap<String, Integer>(){{put("priceId", 8); put("showId", 8);}}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/text_info", RouteMeta.build(RouteType.ACTIVITY, TextInfoActivity.class, "/ticket/text_info", "ticket", new java.util.HashMap<String, Integer>(){{put("mId", 3); put("infoType", 3);}}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/ticket_detail", RouteMeta.build(RouteType.ACTIVITY, TicketDetailActivity.class, "/ticket/ticket_detail", "ticket", new java.util.HashMap<String, Integer>(){{put("showId", 8);}}, -1, Integer.MIN_VALUE));
  }
}
