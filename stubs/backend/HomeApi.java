/*
 * Part of the stand-in for the app's server (see Backend): the home tab's paths.
 */
package backend;

import com.dorrivex.reslibrary.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static backend.Backend.count;
import static backend.Backend.has;
import static backend.Backend.newestFirst;
import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.olderThan;
import static backend.Backend.page;
import static backend.Backend.pageCount;
import static backend.Backend.pick;
import static backend.Backend.sec;
import static backend.Backend.str;
import static backend.Backend.toggle;

/**
 * App version, banners and columns, news and their comments, artist trails, circle activities,
 * reports and shared activities.
 */
class HomeApi {

    private final Backend b;

    HomeApi(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        HomeApi h = new HomeApi(b);
        b.route(Constants.APP_UPDATE, h::updateNotice);
        b.route(Constants.NEWS_GETBANNERANDCOLUMN, r -> h.bannerAndColumn());
        b.route(Constants.NEWS_GETNEWS, r -> h.newsPage(n -> str(n, "columnId").equals(r.str("columnId")), r));
        b.route(Constants.NEWS_ARTIST, r -> h.newsPage(n -> str(n, "circleId").equals(r.str("circleId")), r));
        b.route(Constants.NEWS_NEWS_DETAIL, h::newsDetail);
        b.route(Constants.NEWS_COLLECT, h::newsCollect);
        b.route(Constants.CIRCLE_NEWS_COLLECT, h::myNewsCollect);
        b.route(Constants.CIRCLE_ARTIST_TRAIL, h::trails);
        b.route(Constants.NEWS_ARTIST_TRAIL, h::trailNews);
        b.route(Constants.CIRCLE_ACTIVITY, h::activities);
        b.route(Constants.NEWS_REPLY, h::replyList);
        b.route(Constants.NEWS_REPLYBYID, h::replyDetail);
        b.route(Constants.NEWS_COMMENT.replace("{version}", Constants.API_VERSION), h::comment);
        b.route(Constants.NEWS_DETELEBYREPLYID, h::deleteComment);
        b.route(Constants.NEWS_COMMENT_PRAISE, h::praiseComment);
        b.route(Constants.USER_REPORT, h::report);
        b.route(Constants.ACT_SHARE_INFO, r -> pick(b.find("shareActivities", "activityId", r.str("activityId")),
                "activityId", "title", "detail", "image", "url"));
        b.route(Constants.ACT_SHARE_COMPLETE, h::shareComplete);
    }

    /** UpdateBean: the data's version when it is newer than the app's, else type 0. */
    private Object updateNotice(Backend.Req r) {
        JsonObject v = b.db.getAsJsonObject("version");
        JsonObject version = pick(v, "versionNo", "name", "content", "type");
        if (compareVersions(str(v, "versionNo"), r.str("versionNo")) <= 0) {
            version.addProperty("type", 0);
        }
        return obj("version", version);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] p, int i) {
        return i < p.length && p[i].matches("\\d+") ? Integer.parseInt(p[i]) : 0;
    }

    /** HomeBean: banners, featured banners and the columns, each with its first page of news. */
    private Object bannerAndColumn() {
        JsonArray columns = new JsonArray();
        for (JsonObject c : b.all("columns")) {
            JsonObject col = pick(c, "id", "name", "logo");
            List<JsonObject> list = olderThan(b.where("news", n -> str(n, "columnId").equals(str(c, "id"))),
                    "createTime", 0, Constants.PAGE_COUNT);
            col.add("appNews", newsList(list));
            columns.add(col);
        }
        return obj("appBannerData", banners("home"), "featuredBanner", banners("featured"), "appColumnData", columns);
    }

    JsonArray banners(String place) {
        JsonArray a = new JsonArray();
        for (JsonObject o : b.where("banners", x -> str(x, "place").equals(place))) {
            a.add(pick(o, "id", "relationId", "title", "imgUrl", "activityUrl", "bannerType"));
        }
        return a;
    }

    /** NewsListBean of the news matching which, older than lastTime (seconds; 0: the newest). */
    private Object newsPage(Predicate<JsonObject> which, Backend.Req r) {
        List<JsonObject> all = b.where("news", which::test);
        int size = r.integer("size");
        long lastTime = r.lng("lastTime") * 1000;
        List<JsonObject> list = olderThan(all, "createTime", lastTime, size);
        int done = 0;
        for (JsonObject n : all) {
            if (lastTime > 0 && num(n, "createTime") >= lastTime) {
                done++;
            }
        }
        return obj("total", all.size(), "size", size, "pageCount", pageCount(all.size(), size),
                "page", size == 0 ? 1 : done / size + 1, "content", newsList(list));
    }

    JsonArray newsList(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject n : list) {
            a.add(news(n));
        }
        return a;
    }

    JsonObject news(JsonObject n) {
        JsonObject o = pick(n, "id", "title", "source", "img", "logo", "readQauntiry");
        o.addProperty("createTime", sec(num(n, "createTime")));
        o.addProperty("replyQuantity", b.where("newsComments", c -> str(c, "newsId").equals(str(n, "id"))).size());
        return o;
    }

    /** NewsBean with its text, whether the user collected it and news of the same column. */
    private Object newsDetail(Backend.Req r) {
        JsonObject n = b.find("news", "id", r.str("newsId"));
        n.addProperty("readQauntiry", num(n, "readQauntiry") + 1);
        JsonObject o = news(n);
        o.addProperty("content", str(n, "content"));
        boolean collected = !r.uid().isEmpty() && has(b.user(r.uid()), "newsCollects", str(n, "id"));
        o.addProperty("isCollect", collected ? 1 : 0);
        List<JsonObject> same = olderThan(b.where("news", x -> str(x, "columnId").equals(str(n, "columnId"))
                && !str(x, "id").equals(str(n, "id"))), "createTime", 0, 3);
        o.add("recommends", newsList(same));
        return o;
    }

    /** Toggles the collection; 1 when the news is now collected. */
    private Object newsCollect(Backend.Req r) {
        JsonObject n = b.find("news", "id", r.str("newsId"));
        boolean in = toggle(b.user(r.uid()), "newsCollects", str(n, "id"));
        return in ? 1 : 0;
    }

    /**
     * The user's collected news, newest first, older than addTime: the app sends the createTime
     * (seconds) of the last row shown.
     */
    private Object myNewsCollect(Backend.Req r) {
        JsonObject u = b.user(r.uid());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : u.getAsJsonArray("newsCollects")) {
            list.add(news(b.find("news", "id", id.getAsString())));
        }
        JsonArray a = new JsonArray();
        for (JsonObject n : olderThan(list, "createTime", r.lng("addTime"), r.integer("size"))) {
            a.add(n);
        }
        return a;
    }

    /**
     * ArtistTrailListBean of a star (circleId 0: all stars). With time 0 the coming trails and the
     * latest past ones; otherwise the past ones before time and the coming ones after it. Times
     * are in seconds.
     */
    private Object trails(Backend.Req r) {
        int circleId = r.integer("circleId");
        int size = r.integer("size");
        long t = r.lng("time") * 1000;
        boolean first = t == 0;
        long split = first ? System.currentTimeMillis() : t;
        List<JsonObject> all = b.where("trails", x -> circleId == 0 || num(x, "circleId") == circleId);
        all.sort((x, y) -> Long.compare(num(x, "time"), num(y, "time")));
        List<JsonObject> past = new ArrayList<>(), coming = new ArrayList<>();
        for (JsonObject x : all) {
            if (num(x, "time") < split) {
                past.add(x);
            } else if (first || sec(num(x, "time")) > t / 1000) {
                coming.add(x);
            }
        }
        past = past.subList(Math.max(0, past.size() - size), past.size());
        coming = coming.subList(0, Math.min(size, coming.size()));
        return obj("historys", trailList(past), "futrues", trailList(coming));
    }

    JsonArray trailList(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject x : list) {
            JsonObject o = pick(x, "id", "name", "address", "showImg");
            o.addProperty("time", sec(num(x, "time")));
            JsonArray ids = x.getAsJsonArray("newsIds");
            o.addProperty("newsCount", ids.size());
            o.addProperty("newsId", ids.size() > 0 ? ids.get(0).getAsString() : "");
            a.add(o);
        }
        return a;
    }

    /** NewsListBean of a trail's news. */
    private Object trailNews(Backend.Req r) {
        JsonObject trail = b.find("trails", "id", r.str("trailId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : trail.getAsJsonArray("newsIds")) {
            list.add(b.find("news", "id", id.getAsString()));
        }
        list.sort(newestFirst("createTime"));
        return obj("total", list.size(), "size", list.size(), "pageCount", 1, "page", 1, "content", newsList(list));
    }

    /** CircleActBean list, newest first, older than lastTime (seconds, as the list sends them). */
    private Object activities(Backend.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject x : olderThan(b.all("activities"), "time", r.lng("lastTime") * 1000, r.integer("size"))) {
            JsonObject o = pick(x, "activityId", "postId", "type", "url", "images");
            o.addProperty("time", sec(num(x, "time")));
            a.add(o);
        }
        return a;
    }

    // ---- news comments: a top comment has markId "" or "0"; its replies carry its id as markId,
    // the replied comment as replyPid and the replied user as pid ----

    private static boolean isTop(JsonObject c) {
        return str(c, "markId").isEmpty() || "0".equals(str(c, "markId"));
    }

    JsonObject comment(JsonObject c, String viewer, int replyPage, int replySize) {
        JsonObject o = pick(c, "replyId", "newsId", "markId", "pid", "content", "images");
        o.addProperty("createTime", sec(num(c, "createTime")));
        o.addProperty("praiseCount", count(c, "praises"));
        o.addProperty("isPraise", has(c, "praises", viewer) ? 1 : 0);
        o.add("user", UserApi.brief(b.user(str(c, "userId"))));
        if (!str(c, "pid").isEmpty() && !"0".equals(str(c, "pid")) && !isTop(c)) {
            o.add("pidUser", UserApi.brief(b.user(str(c, "pid"))));
        }
        if (isTop(c)) {
            List<JsonObject> replies = b.where("newsComments", x -> str(x, "markId").equals(str(c, "replyId")));
            replies.sort((x, y) -> Long.compare(num(x, "createTime"), num(y, "createTime")));
            JsonArray a = new JsonArray();
            for (JsonObject x : page(replies, replyPage, replySize)) {
                a.add(comment(x, viewer, 1, 0));
            }
            o.add("replyIds", a);
            o.addProperty("count", replies.size());
            o.addProperty("relyCount", replies.size());
        }
        return o;
    }

    /** A page of a news' top comments, newest first, each with its first replySize replies. */
    private Object replyList(Backend.Req r) {
        List<JsonObject> tops = b.where("newsComments", c -> str(c, "newsId").equals(r.str("newsId")) && isTop(c));
        tops.sort(newestFirst("createTime"));
        JsonArray a = new JsonArray();
        for (JsonObject c : page(tops, r.integer("page"), r.integer("size"))) {
            a.add(comment(c, r.uid(), 1, r.integer("replySize")));
        }
        return a;
    }

    /** One top comment (the thread markId, or replyPid) with a page of its replies. */
    private Object replyDetail(Backend.Req r) {
        String thread = r.str("markId").isEmpty() || "0".equals(r.str("markId")) ? r.str("replyPid") : r.str("markId");
        JsonObject top = b.find("newsComments", "replyId", thread);
        if (!isTop(top)) {
            top = b.find("newsComments", "replyId", str(top, "markId"));
        }
        JsonArray a = new JsonArray();
        a.add(comment(top, r.uid(), r.integer("page"), r.integer("size")));
        return a;
    }

    /** Stores a comment; the answer holds the thread it belongs to (or the new top comment). */
    private Object comment(Backend.Req r) {
        b.find("news", "id", r.str("newsId"));
        JsonObject u = b.user(r.uid());
        JsonObject c = obj("replyId", String.valueOf(b.nextId("newsComments", "replyId")), "newsId", r.str("newsId"),
                "userId", r.uid(), "content", r.str("content"), "images", imagesText(r.jsonList("images")),
                "markId", r.str("markId"), "replyPid", r.str("replyPid"), "pid", r.str("pid"),
                "createTime", System.currentTimeMillis(), "praises", new JsonArray());
        b.db.getAsJsonArray("newsComments").add(c);
        JsonObject thread = isTop(c) ? c : b.find("newsComments", "replyId", str(c, "markId"));
        JsonArray list = new JsonArray();
        list.add(comment(thread, r.uid(), 1, Constants.RELPAY_COUNT));
        JsonObject out = UserApi.award(u, "comment");
        out.add("commentList", list);
        return out;
    }

    /** Comment images are kept and answered as one comma-separated text, the form the comment lists split. */
    static String imagesText(List<String> images) {
        return String.join(",", images);
    }

    private Object deleteComment(Backend.Req r) {
        JsonObject c = b.find("newsComments", "replyId", r.str("replyId"));
        JsonArray all = b.db.getAsJsonArray("newsComments");
        all.remove(c);
        for (JsonObject x : b.where("newsComments", x -> str(x, "markId").equals(str(c, "replyId")))) {
            all.remove(x);
        }
        return obj("type", 2, "count", b.where("newsComments", x -> str(x, "newsId").equals(str(c, "newsId"))).size());
    }

    /** ReturnBean: isLike 1 when the comment is now praised, count its praises, and the award. */
    private Object praiseComment(Backend.Req r) {
        if (r.uid().isEmpty()) {
            throw new Backend.Fail(1001, "请先登录");
        }
        JsonObject c = b.find("newsComments", "replyId", r.str("commentId"));
        boolean in = toggle(c, "praises", r.uid());
        JsonObject o = in ? UserApi.award(b.user(r.uid()), "praise") : obj("isAward", 0, "exp", 0, "gungCoin", 0);
        o.addProperty("type", 4);
        o.addProperty("isLike", in ? 1 : 0);
        o.addProperty("count", count(c, "praises"));
        return o;
    }

    private Object report(Backend.Req r) {
        b.db.getAsJsonArray("reports").add(obj("relationId", r.str("relationId"), "informType", r.integer("informType"),
                "relationType", r.integer("relationType"), "userId", r.uid(), "reportedUserId", r.str("reportedUserId"),
                "userPostTime", r.lng("userPostTime"), "content", r.str("content"), "time", System.currentTimeMillis()));
        return "举报成功";
    }

    private Object shareComplete(Backend.Req r) {
        JsonObject u = b.user(r.uid());
        JsonObject a = b.find("shareActivities", "activityId", r.str("activityId"));
        if (!has(u, "sharedActivities", str(a, "activityId"))) {
            toggle(u, "sharedActivities", str(a, "activityId"));
        }
        return "分享成功";
    }
}
