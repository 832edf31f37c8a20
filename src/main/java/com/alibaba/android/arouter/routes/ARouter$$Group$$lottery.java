/*
 * Registers the three "lottery" group routes for the gashapon, lottery detail and win record
 * screens when the router loads that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.lottery.gashapon.GashaponActivity;
import com.dorrivex.moduo.ui.lottery.lottery_detail.LotteryDetailActivity;
import com.dorrivex.moduo.ui.lottery.win_record.WinRecordActivity;

import java.util.Map;

public class ARouter$$Group$$lottery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "lotteryBean" uses code 9, the same code as "addressBean" on the address route. It is the
    // only extra here with that code.
    atlas.put("/lottery/gashapon", RouteMeta.build(RouteType.ACTIVITY, GashaponActivity.class, "/lottery/gashapon", "lottery", new java.util.HashMap<String, Integer>(){{put("lotteryBean", 9);}}, -1, Integer.MIN_VALUE));
    // "id" uses code 3, as on the community funshare_detail route.
    atlas.put("/lottery/lottery_detail", RouteMeta.build(RouteType.ACTIVITY, LotteryDetailActivity.class, "/lottery/lottery_detail", "lottery", new java.util.HashMap<String, Integer>(){{put("id", 3);}}, -1, Integer.MIN_VALUE));
    // The win record screen declares no extras.
    atlas.put("/lottery/win_record", RouteMeta.build(RouteType.ACTIVITY, WinRecordActivity.class, "/lottery/win_record", "lottery", null, -1, Integer.MIN_VALUE));
  }
}
