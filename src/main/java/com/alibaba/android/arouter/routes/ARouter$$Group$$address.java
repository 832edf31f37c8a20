/*
 * Fills the router's path table with the two address screens when the router loads the "address"
 * group. Each entry binds a path to an activity class, the group name and a map from extra names
 * to the library's integer type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.address.addoredit.AddOrEditAddressActivity;
import com.dorrivex.moduo.ui.address.addresslist.AddressListActivity;

import java.util.Map;

public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "isEdit" and "onlyOne" share one type code and "addressBean" has another, so callers must
    // send values of the matching kinds.
    atlas.put("/address/add_or_edit_address", RouteMeta.build(RouteType.ACTIVITY, AddOrEditAddressActivity.class, "/address/add_or_edit_address", "address", new java.util.HashMap<String, Integer>(){{put("addressBean", 9); put("isEdit", 0); put("onlyOne", 0);}}, -1, Integer.MIN_VALUE));
    atlas.put("/address/address_list", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/address/address_list", "address", new java.util.HashMap<String, Integer>(){{put("isSelect", 0); put("addressId", 8);}}, -1, Integer.MIN_VALUE));
  }
}
