/*
 * Puts the twelve community routes (albums, circles, posts, fun-share, publishing, reporting,
 * search and star pages) into the map the router passes in for the "community" group. Each put
 * keys the map by the same string passed as the path argument, so a lookup by that path finds its
 * RouteMeta. Every entry uses RouteType.ACTIVITY and the same last two arguments, -1 and
 * Integer.MIN_VALUE. Each declared extra is tied to an integer type code. The same key name can
 * carry different codes on different routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.comment.report.ReportActivity;
import com.dorrivex.moduo.ui.community.album.AlbumActivity;
import com.dorrivex.moduo.ui.community.albumdetail.AlbumDetailActivity;
import com.dorrivex.moduo.ui.community.circledetail.CircleDetailActivity;
import com.dorrivex.moduo.ui.community.circledetail.CircleHomeActivity;
import com.dorrivex.moduo.ui.community.funshare.FunShareActivity;
import com.dorrivex.moduo.ui.community.funshare_detail.FunShareDetailActivity;
import com.dorrivex.moduo.ui.community.post.ViewPostActivity;
import com.dorrivex.moduo.ui.community.postdetail.PostDetailActivity;
import com.dorrivex.moduo.ui.community.search.SearchActivity;
import com.dorrivex.moduo.ui.community.star_home.StarHomeActivity;
import com.dorrivex.moduo.ui.publish.PublishActivity;
import com.dorrivex.moduo.ui.publish.publish_toprize.PublishToShowPrizeActivity;

import java.util.Map;

public class ARouter$$Group$$community implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The album, funshare and star_home routes each declare only "circleId", with code 3.
    atlas.put("/community/album", RouteMeta.build(RouteType.ACTIVITY, AlbumActivity.class, "/community/album", "community", new java.util.HashMap<String, Integer>(){{put("circleId", 3);}}, -1, Integer.MIN_VALUE));
    atlas.put("/community/albumdetail", RouteMeta.build(RouteType.ACTIVITY, AlbumDetailActivity.class, "/community/albumdetail", "community", new java.util.HashMap<String, Integer>(){{put("albumId", 3);}}, -1, Integer.MIN_VALUE));
    // circle_home and community_type declare identical extras but open different activities, so
    // the path alone picks the screen. Here "circleId" has code 8, unlike the code 3 it has on
    // album, so a caller passing one value to both must convert it.
    atlas.put("/community/circle_home", RouteMeta.build(RouteType.ACTIVITY, CircleHomeActivity.class, "/community/circle_home", "community", new java.util.HashMap<String, Integer>(){{put("circleType", 3); put("circleId", 8);}}, -1, Integer.MIN_VALUE));
    atlas.put("/community/community_type", RouteMeta.build(RouteType.ACTIVITY, CircleDetailActivity.class, "/community/community_type", "community", new java.util.HashMap<String, Integer>(){{put("circleType", 3); put("circleId", 8);}}, -1, Integer.MIN_VALUE));
    atlas.put("/community/funshare", RouteMeta.build(RouteType.ACTIVITY, FunShareActivity.class, "/community/funshare", "community", new java.util.HashMap<String, Integer>(){{put("circleId", 3);}}, -1, Integer.MIN_VALUE));
    atlas.put("/community/funshare_detail", RouteMeta.build(RouteType.ACTIVITY, FunShareDetailActivity.class, "/community/funshare_detail", "community", new java.util.HashMap<String, Integer>(){{put("id", 3);}}, -1, Integer.MIN_VALUE));
    // "isShowNew" shares its code with the flag-style extras on other routes, while "circleId"
    // uses code 8 as on circle_home.
    atlas.put("/community/post", RouteMeta.build(RouteType.ACTIVITY, ViewPostActivity.class, "/community/post", "community", new java.util.HashMap<String, Integer>(){{put("isShowNew", 0); put("circleId", 8);}}, -1, Integer.MIN_VALUE));
    // This is the largest map, with ten extras over three codes. "postId", "replyId", "markId" and
    // "floor" share code 8, "isLock" and "pageType" share code 3, and the remaining four share
    // code 0. Keys must keep their exact spelling, such as "isShowKeyBorad", or the values will
    // not match.
    atlas.put("/community/post_detail", RouteMeta.build(RouteType.ACTIVITY, PostDetailActivity.class, "/community/post_detail", "community", new java.util.HashMap<String, Integer>(){{put("isLock", 3); put("pageType", 3); put("markId", 8); put("circleSelf", 0); put("replyId", 8); put("isMsg", 0); put("isShowKeyBorad", 0); put("postId", 8); put("isDetail", 0); put("floor", 8);}}, -1, Integer.MIN_VALUE));
    atlas.put("/community/publish", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/community/publish", "community", new java.util.HashMap<String, Integer>(){{put("circleId", 8);}}, -1, Integer.MIN_VALUE));
    // The path has three segments, but the group argument stays "community", matching its first
    // segment, so this loadInto registers it.
    atlas.put("/community/publish/publish_toprize", RouteMeta.build(RouteType.ACTIVITY, PublishToShowPrizeActivity.class, "/community/publish/publish_toprize", "community", new java.util.HashMap<String, Integer>(){{put("prize_img", 8); put("id", 3);}}, -1, Integer.MIN_VALUE));
    // "userPostTime" is the only extra in this group with code 4. The other three use codes 3 and
    // 8.
    atlas.put("/community/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/community/report", "community", new java.util.HashMap<String, Integer>(){{put("userPostTime", 4); put("relationype", 3); put("relationId", 8); put("userId", 8);}}, -1, Integer.MIN_VALUE));
    // The null map declares no extras for search.
    atlas.put("/community/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/community/search", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/star_home", RouteMeta.build(RouteType.ACTIVITY, StarHomeActivity.class, "/community/star_home", "community", new java.util.HashMap<String, Integer>(){{put("circleId", 3);}}, -1, Integer.MIN_VALUE));
  }
}
