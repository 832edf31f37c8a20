/*
 * Registers the seven "home" group routes, covering the main screen, news, trails, activity
 * sharing and latest comments, into the router's table. Routes with no declared extras pass null
 * as the map. The others list each extra's name with its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrivex.moduo.ui.MainActivity;
import com.dorrivex.moduo.ui.comment.LastestCommentsActivity;
import com.dorrivex.moduo.ui.home.act.ActActivity;
import com.dorrivex.moduo.ui.home.artist_trail.TrailActivity;
import com.dorrivex.moduo.ui.home.news.NewsActivity;
import com.dorrivex.moduo.ui.home.newsdetail.NewsDetailActivity;
import com.dorrivex.moduo.ui.home.trail_news.TrailNewsActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both "activityId" and "activityUrl" use code 8, so the same kind of value goes in each.
    atlas.put("/home/act_share", RouteMeta.build(RouteType.ACTIVITY, ActActivity.class, "/home/act_share", "home", new java.util.HashMap<String, Integer>(){{put("activityId", 8); put("activityUrl", 8);}}, -1, Integer.MIN_VALUE));
    // "circleId" here uses code 3, as on the community album route, not code 8 as on circle_home.
    atlas.put("/home/artist_trail", RouteMeta.build(RouteType.ACTIVITY, TrailActivity.class, "/home/artist_trail", "home", new java.util.HashMap<String, Integer>(){{put("circleId", 3);}}, -1, Integer.MIN_VALUE));
    // The keys mix snake_case ("reply_id", "news_id") and camelCase ("markId", "isMsg"). Lookups
    // match the exact spelling, so a caller must use each form as written.
    atlas.put("/home/lastest_comments", RouteMeta.build(RouteType.ACTIVITY, LastestCommentsActivity.class, "/home/lastest_comments", "home", new java.util.HashMap<String, Integer>(){{put("reply_id", 8); put("markId", 8); put("isMsg", 0); put("isDetail", 0); put("news_id", 8);}}, -1, Integer.MIN_VALUE));
    // The main screen declares no extras.
    atlas.put("/home/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/main", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/news", RouteMeta.build(RouteType.ACTIVITY, NewsActivity.class, "/home/news", "home", new java.util.HashMap<String, Integer>(){{put("column_id", 8);}}, -1, Integer.MIN_VALUE));
    // "news_id" has code 8 here and on lastest_comments, so one value can be forwarded between the
    // two screens.
    atlas.put("/home/news_detail", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/home/news_detail", "home", new java.util.HashMap<String, Integer>(){{put("news_id", 8);}}, -1, Integer.MIN_VALUE));
    // No extras are declared for trail_news.
    atlas.put("/home/trail_news", RouteMeta.build(RouteType.ACTIVITY, TrailNewsActivity.class, "/home/trail_news", "home", null, -1, Integer.MIN_VALUE));
  }
}
