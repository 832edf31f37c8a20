/*
 * Registers the one comments route of the "comment" group, along with the extras it declares.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.comment.funshare.FunShareCommentsActivity;

import java.util.Map;

public class ARouter$$Group$$comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "commentId" and "id" carry the same type code, and "isMsg" and "isDetail" share another. A
    // renamed key here must still match the name the activity reads.
    atlas.put("/comment/funshare", RouteMeta.build(RouteType.ACTIVITY, FunShareCommentsActivity.class, "/comment/funshare", "comment", new java.util.HashMap<String, Integer>(){{put("commentId", 3); put("isMsg", 0); put("id", 3); put("isDetail", 0);}}, -1, Integer.MIN_VALUE));
  }
}
