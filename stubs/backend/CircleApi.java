/*
 * Part of the stand-in for the app's server (see Backend): the community's paths.
 */
package backend;

import com.dorrivex.reslibrary.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
 * Circles (type 1: a star's circle, 3 and 4: others, parentId: a sub-circle), stars, posts and
 * their comments, star shares and their comments. A top comment has markId "" or "0"; its replies
 * carry its id as markId, the replied comment as replyPid and the replied user as pId.
 */
class CircleApi {

    private final Backend b;

    private CircleApi(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        CircleApi c = new CircleApi(b);
        b.route(Constants.CIRCLE_INDEX, c::index);
        b.route(Constants.CIRCLE_PAGEPOST, r -> c.postPage(p -> true, r));
        b.route(Constants.CIRCLE_IDOPOST, r -> c.postPage(p -> c.inCircle(p, r.jsonField("params", "circleId"))
                && p.has("idol") && p.get("idol").getAsBoolean(), r));
        b.route(Constants.CIRCLE_DETAIL_PAGEPOST, r -> c.postPage(p -> c.inCircle(p, r.jsonField("params", "circleId")), r));
        b.route(Constants.CIRCLE_DETAIL, c::detail);
        b.route(Constants.CIRCLE_DETAIL_SUBCIRCLE, r -> c.circles(b.where("circles", x -> str(x, "parentId").equals(r.str("circleId")))));
        b.route(Constants.CIRCLE_DOATTENTION, c::followCircle);
        b.route(Constants.CIRCLE_MORE_ARTISTS, r -> c.morePage(1, r));
        b.route(Constants.CIRCLE_MORE_NORMAL, r -> c.morePage(3, r));
        b.route(Constants.CIRCLE_STAR_ATTENTION, r -> r.uid().isEmpty() ? new JsonArray()
                : c.circles(b.where("circles", x -> has(b.user(r.uid()), "circles", str(x, "id")))));
        b.route(Constants.CIRCLE_MY_CIRCLE, r -> {
            JsonArray mine = c.circles(b.where("circles", x -> has(b.user(r.uid()), "circles", str(x, "id"))));
            return obj("count", mine.size(), "circleInfo", mine);
        });
        b.route(Constants.CIRCLE_STAR_LIST, c::stars);
        b.route(Constants.CIRCLE_STAR_SEARCH, c::search);
        b.route(Constants.CIRCLE_STAR_HOME, c::starHome);
        b.route(Constants.CIRCLE_ALBUM_PHOTO, c::albumPhotos);
        b.route(Constants.CIRCLE_STAR_INFO, r -> str(b.find("circles", "id", r.str("circleId")), "intro"));
        b.route(Constants.CIRCLE_MY_POST, r -> c.postPageByNumber(p -> str(p, "userId").equals(r.jsonField("params", "userId")), r));
        b.route(Constants.CIRCLE_MY_COLLECT, r -> c.postPageByNumber(
                p -> has(b.user(r.jsonField("params", "userId")), "collects", str(p, "postId")), r));
        b.route(Constants.CIRCLE_POST_DETAIL, c::postDetail);
        b.route(Constants.CIRCLE_LOOKMOREREPLYS, r -> c.comments(b.find("posts", "postId", r.str("postId")), r));
        b.route(Constants.CIRCLE_LOOKMOREINREPLYS, r -> c.comment(c.thread(r.str("markId"), r.str("replyId")), r.uid(),
                r.integer("page"), r.integer("size")));
        b.route(Constants.CIRCLE_POST, c::savePost);
        b.route(Constants.CIRCLE_POSTREPLY, c::reply);
        b.route(Constants.CIRCLE_POSTREPLY_DELETE, c::deleteReply);
        b.route(Constants.CIRCLE_POST_DELETE, c::deletePost);
        b.route(Constants.CIRCLE_POST_PRAISE, c::praisePost);
        b.route(Constants.CIRCLE_POST_COLLECT, c::collectPost);
        b.route(Constants.CIRCLE_COMMENT_PRAISE.replace("{type}", "post"), r -> c.praise(b.find("postComments", "replyId", r.str("commentId")), r));
        b.route(Constants.CIRCLE_COMMENT_PRAISE.replace("{type}", "starShare"), r -> c.praise(b.find("funShareComments", "id", r.str("commentId")), r));
        b.route(Constants.CIRCLE_FUNSHARE, c::shares);
        b.route(Constants.CIRCLE_FUNSHARE_DETAIL, r -> c.share(b.find("funShares", "id", r.str("id"))));
        b.route(Constants.CIRCLE_FUNSHARE_PRAISE, r -> {
            JsonObject s = b.find("funShares", "id", r.str("id"));
            toggle(s, "praises", r.uid());
            return count(s, "praises");
        });
        b.route(Constants.CIRCLE_FUNSHARE_COMMENT, c::shareComments);
        b.route(Constants.CIRCLE_FUNSHARE_COMMENT_DETAIL, r -> c.shareComment(c.shareThread(r.str("commentId")),
                r.uid(), r.integer("size")));
        b.route(Constants.CIRCLE_FUNSHARE_POST_COMMENT, c::postShareComment);
        b.route(Constants.CIRCLE_FUNSHARE_COMMENT_DELETE, c::deleteShareComment);
    }

    // ---- circles and stars ----

    JsonObject circle(JsonObject x) {
        JsonObject o = pick(x, "id", "name", "type", "headerImg", "bgImage", "desc", "popularity");
        List<JsonObject> posts = b.where("posts", p -> inCircle(p, str(x, "id")));
        o.addProperty("post", posts.size());
        // the badge on a circle's row counts the replies to its posts
        o.addProperty("lastPostReply", b.where("postComments", c -> posts.stream()
                .anyMatch(p -> str(p, "postId").equals(str(c, "postId")))).size());
        return o;
    }

    JsonArray circles(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject x : list) {
            a.add(circle(x));
        }
        return a;
    }

    private List<JsonObject> topCircles(int type) {
        List<JsonObject> list = b.where("circles", x -> str(x, "parentId").isEmpty()
                && (type == 1 ? num(x, "type") == 1 : num(x, "type") != 1));
        list.sort((x, y) -> Long.compare(num(y, "popularity"), num(x, "popularity")));
        return list;
    }

    /** A post belongs to its circle and to the circle's parent. */
    boolean inCircle(JsonObject post, String circleId) {
        JsonObject c = b.find("circles", "id", str(post, "circleId"));
        return str(c, "id").equals(circleId) || str(c, "parentId").equals(circleId);
    }

    /** CommunityBean: star and other circles, the community banners and a page of all posts. */
    private Object index(Backend.Req r) {
        List<JsonObject> artists = topCircles(1), normals = topCircles(3);
        return obj("artists", circles(page(artists, 1, 9)), "normals", circles(normals),
                "banners", new HomeApi(b).banners("community"),
                "artistCount", artists.size(), "normalCount", normals.size(),
                "pages", postList(page(posts(p -> true), r.integer("page"), r.integer("size")), r.uid(), r.integer("page") <= 1 ? p -> true : null,
                        r.integer("page"), pageCount(b.all("posts").size(), r.integer("size"))));
    }

    private Object morePage(int type, Backend.Req r) {
        List<JsonObject> list = topCircles(type);
        return obj("pageList", circles(page(list, r.integer("page"), r.integer("size"))), "page", r.integer("page"),
                "pageCount", pageCount(list.size(), r.integer("size")));
    }

    /** CircleDetailBean: the circle and its first page of posts. */
    private Object detail(Backend.Req r) {
        JsonObject x = b.find("circles", "id", r.str("circleId"));
        List<JsonObject> posts = olderThan(posts(p -> inCircle(p, str(x, "id"))), "createTime", 0, r.integer("size"));
        return obj("circleInfo", circle(x), "pages", postList(posts, r.uid(), p -> inCircle(p, str(x, "id")), 1, 0),
                "isAttention", !r.uid().isEmpty() && has(b.user(r.uid()), "circles", str(x, "id")) ? 1 : 0);
    }

    private Object followCircle(Backend.Req r) {
        JsonObject x = b.find("circles", "id", r.str("circleId"));
        boolean in = toggle(b.user(r.uid()), "circles", str(x, "id"));
        x.addProperty("popularity", num(x, "popularity") + (in ? 1 : -1));
        return in ? "关注成功" : "已取消关注";
    }

    JsonObject artist(JsonObject x, String viewer) {
        JsonObject o = obj("circleId", num(x, "id"), "name", str(x, "name"), "header", str(x, "headerImg"));
        o.addProperty("isAttention", !viewer.isEmpty() && has(b.user(viewer), "circles", str(x, "id")) ? 1 : 0);
        return o;
    }

    /** StarBean list: the stars grouped by the first letter of their names. */
    private Object stars(Backend.Req r) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        List<JsonObject> list = b.where("circles", x -> num(x, "type") == 1);
        list.sort((x, y) -> str(x, "letter").compareTo(str(y, "letter")));
        for (JsonObject x : list) {
            groups.computeIfAbsent(str(x, "letter"), k -> new JsonArray()).add(artist(x, r.uid()));
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            a.add(obj("name", g.getKey(), "artists", g.getValue()));
        }
        return a;
    }

    private Object search(Backend.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject x : b.where("circles", x -> num(x, "type") == 1 && !r.str("keyWord").isEmpty()
                && str(x, "name").contains(r.str("keyWord")))) {
            a.add(artist(x, r.uid()));
        }
        return a;
    }

    /** StarHomeBean: the star's header and the newest three of each section. */
    private Object starHome(Backend.Req r) {
        JsonObject x = b.find("circles", "id", r.str("circleId"));
        String id = str(x, "id");
        HomeApi home = new HomeApi(b);
        List<JsonObject> trails = b.where("trails", t -> str(t, "circleId").equals(id));
        JsonArray albums = new JsonArray();
        for (JsonObject al : b.where("albums", al -> str(al, "circleId").equals(id))) {
            albums.add(album(al));
        }
        JsonArray shares = new JsonArray();
        for (JsonObject s : olderThan(b.where("funShares", s -> str(s, "circleId").equals(id)), "time", 0, 3)) {
            shares.add(share(s));
        }
        JsonObject o = obj("name", str(x, "name"), "header", str(x, "headerImg"), "bgImage", str(x, "bgImage"), "intro", str(x, "desc"),
                "hasDetail", num(x, "hasDetail"),
                "newsList", home.newsList(olderThan(b.where("news", n -> str(n, "circleId").equals(id)), "createTime", 0, 3)),
                "starTrails", home.trailList(olderThan(trails, "time", 0, 3)), "starShares", shares, "albums", albums);
        o.addProperty("isAttention", !r.uid().isEmpty() && has(b.user(r.uid()), "circles", id) ? 1 : 0);
        return o;
    }

    private JsonObject album(JsonObject al) {
        JsonObject o = pick(al, "id", "name", "cover");
        o.addProperty("count", count(al, "photos"));
        o.addProperty("time", sec(num(al, "time")));
        return o;
    }

    /** AlbumBean with its photos. */
    private Object albumPhotos(Backend.Req r) {
        JsonObject al = b.find("albums", "id", r.str("albumId"));
        JsonArray photos = new JsonArray();
        for (JsonElement p : al.getAsJsonArray("photos")) {
            photos.add(obj("image", p.getAsString()));
        }
        JsonObject o = album(al);
        o.add("photos", photos);
        return o;
    }

    // ---- posts ----

    List<JsonObject> posts(Predicate<JsonObject> which) {
        List<JsonObject> list = b.where("posts", which::test);
        list.sort(newestFirst("createTime"));
        return list;
    }

    JsonObject post(JsonObject p, String viewer) {
        JsonObject o = pick(p, "postId", "userId", "title", "content", "postImgs", "circleId", "pv",
                "isPerfect", "perfectAward", "isLock", "shareType", "shareId", "shareUrl", "shareTitle");
        JsonObject u = b.user(str(p, "userId"));
        o.addProperty("name", str(u, "name"));
        o.addProperty("headerImg", str(u, "headerImg"));
        o.addProperty("level", num(u, "level"));
        JsonObject c = b.find("circles", "id", str(p, "circleId"));
        o.addProperty("circleName", str(c, "name"));
        o.addProperty("circleImg", str(c, "headerImg"));
        o.addProperty("circleType", num(c, "type"));
        o.addProperty("createTime", sec(num(p, "createTime")));
        o.addProperty("time", sec(num(p, "createTime")));
        o.addProperty("praiseCount", count(p, "praises"));
        o.addProperty("isPraise", has(p, "praises", viewer) ? 1 : 0);
        o.addProperty("isCollect", !viewer.isEmpty() && has(b.user(viewer), "collects", str(p, "postId")) ? 1 : 0);
        o.addProperty("commentCount", b.where("postComments", x -> str(x, "postId").equals(str(p, "postId"))).size());
        o.add("praises", praisers(p));
        return o;
    }

    private JsonArray praisers(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("praises")) {
            a.add(UserApi.brief(b.user(id.getAsString())));
        }
        return a;
    }

    /** PostListBean; a first page also lists the pinned posts (top 1 or 2) of its kind (pinned). */
    JsonObject postList(List<JsonObject> posts, String viewer, Predicate<JsonObject> pinned, int page, int pageCount) {
        JsonArray list = new JsonArray();
        for (JsonObject p : posts) {
            list.add(post(p, viewer));
        }
        JsonArray tops = new JsonArray();
        if (pinned != null) {
            for (JsonObject p : b.where("posts", p -> num(p, "top") > 0 && pinned.test(p))) {
                tops.add(obj("postId", str(p, "postId"), "title", str(p, "title"), "topType", num(p, "top")));
            }
        }
        return obj("page", page, "pageCount", pageCount, "pageList", list, "topList", tops);
    }

    /** Newest first, older than the time (seconds) of the last post shown. */
    private Object postPage(Predicate<JsonObject> which, Backend.Req r) {
        long time = r.lng("time") * 1000;
        return postList(olderThan(posts(which), "createTime", time, r.integer("size")), r.uid(), time == 0 ? which : null, 0, 0);
    }

    private Object postPageByNumber(Predicate<JsonObject> which, Backend.Req r) {
        List<JsonObject> list = posts(which);
        int page = r.integer("page");
        return postList(page(list, page, r.integer("size")), r.uid(), null, page, pageCount(list.size(), r.integer("size")));
    }

    /** PostBean with a page of its comments; reading it counts a view. */
    private Object postDetail(Backend.Req r) {
        JsonObject p = b.find("posts", "postId", r.str("postId"));
        p.addProperty("pv", num(p, "pv") + 1);
        JsonObject o = post(p, r.uid());
        o.add("postReplys", comments(p, r));
        return o;
    }

    private static boolean isTop(JsonObject c) {
        return str(c, "markId").isEmpty() || "0".equals(str(c, "markId"));
    }

    /** Top comments of a post, orderType 1 (倒序) newest first, otherwise (正序) oldest first. */
    private JsonArray comments(JsonObject p, Backend.Req r) {
        List<JsonObject> tops = b.where("postComments", c -> str(c, "postId").equals(str(p, "postId")) && isTop(c));
        tops.sort(r.integer("orderType") == 1 ? newestFirst("createTime") : (x, y) -> Long.compare(num(x, "createTime"), num(y, "createTime")));
        JsonArray a = new JsonArray();
        for (JsonObject c : page(tops, r.integer("page"), r.integer("size"))) {
            a.add(comment(c, r.uid(), r.integer("replyPage"), r.integer("replySize")));
        }
        return a;
    }

    private JsonObject thread(String markId, String replyId) {
        JsonObject c = b.find("postComments", "replyId", markId.isEmpty() || "0".equals(markId) ? replyId : markId);
        return isTop(c) ? c : b.find("postComments", "replyId", str(c, "markId"));
    }

    JsonObject comment(JsonObject c, String viewer, int replyPage, int replySize) {
        JsonObject o = pick(c, "replyId", "postId", "markId", "userId", "content", "images");
        o.addProperty("createTime", sec(num(c, "createTime")));
        JsonObject u = b.user(str(c, "userId"));
        o.addProperty("name", str(u, "name"));
        o.addProperty("headerImg", str(u, "headerImg"));
        o.addProperty("level", num(u, "level"));
        o.addProperty("praiseCount", count(c, "praises"));
        o.addProperty("isPraise", has(c, "praises", viewer) ? 1 : 0);
        if (!isTop(c) && !str(c, "pId").isEmpty() && !"0".equals(str(c, "pId"))) {
            o.add("pidUser", UserApi.brief(b.user(str(c, "pId"))));
        }
        if (isTop(c)) {
            List<JsonObject> replies = b.where("postComments", x -> str(x, "markId").equals(str(c, "replyId")));
            replies.sort((x, y) -> Long.compare(num(x, "createTime"), num(y, "createTime")));
            JsonArray a = new JsonArray();
            for (JsonObject x : page(replies, replyPage, replySize)) {
                a.add(comment(x, viewer, 1, 0));
            }
            o.add("replyIds", a);
            o.addProperty("count", replies.size());
            o.addProperty("floor", String.valueOf(b.where("postComments", x -> str(x, "postId").equals(str(c, "postId"))
                    && isTop(x) && num(x, "createTime") < num(c, "createTime")).size() + 1));
        }
        return o;
    }

    private Object savePost(Backend.Req r) {
        JsonObject u = b.user(r.uid());
        b.find("circles", "id", r.str("circleId"));
        JsonObject p = obj("postId", String.valueOf(b.nextId("posts", "postId")), "userId", r.uid(), "circleId", r.str("circleId"),
                "title", r.str("title"), "content", r.str("content"), "postImgs", r.jsonList("images"),
                "createTime", System.currentTimeMillis(), "pv", 0, "praises", new JsonArray(), "isPerfect", 0,
                "perfectAward", 0, "isLock", 0, "top", 0, "shareType", r.integer("shareType"), "shareId", r.str("shareId"),
                "shareUrl", r.str("shareUrl"), "shareTitle", r.str("shareTitle"), "shareHtml", r.str("shareHtml"));
        b.db.getAsJsonArray("posts").add(p);
        JsonObject o = post(p, r.uid());
        for (Map.Entry<String, JsonElement> e : UserApi.award(u, "post").entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /** Stores a comment; the answer is its thread (or the new top comment) with the award. */
    private Object reply(Backend.Req r) {
        JsonObject u = b.user(r.uid());
        JsonObject p = b.find("posts", "postId", r.str("postId"));
        JsonObject c = obj("replyId", String.valueOf(b.nextId("postComments", "replyId")), "postId", str(p, "postId"),
                "userId", r.uid(), "content", r.str("content"), "images", HomeApi.imagesText(r.jsonList("images")),
                "markId", r.str("markId"), "replyPid", r.str("replyPid"), "pId", r.str("pId"),
                "createTime", System.currentTimeMillis(), "praises", new JsonArray());
        b.db.getAsJsonArray("postComments").add(c);
        if (!str(p, "userId").equals(r.uid())) {
            new UserApi(b).message(str(p, "userId"), 2, r.uid(), str(p, "title"), r.str("content"), "post," + str(p, "postId"));
        }
        JsonObject o = comment(isTop(c) ? c : b.find("postComments", "replyId", str(c, "markId")), r.uid(),
                r.integer("page"), r.integer("size"));
        for (Map.Entry<String, JsonElement> e : UserApi.award(u, "comment").entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    private Object deleteReply(Backend.Req r) {
        JsonObject c = b.find("postComments", "replyId", r.str("replyId"));
        if (!str(c, "userId").equals(r.uid())) {
            throw new Backend.Fail(1006, "只能删除自己的评论");
        }
        JsonArray all = b.db.getAsJsonArray("postComments");
        all.remove(c);
        for (JsonObject x : b.where("postComments", x -> str(x, "markId").equals(str(c, "replyId")))) {
            all.remove(x);
        }
        return obj("type", 2, "count", b.where("postComments", x -> str(x, "postId").equals(str(c, "postId"))).size());
    }

    private Object deletePost(Backend.Req r) {
        JsonObject p = b.find("posts", "postId", r.str("postId"));
        if (!str(p, "userId").equals(r.uid())) {
            throw new Backend.Fail(1006, "只能删除自己的帖子");
        }
        b.db.getAsJsonArray("posts").remove(p);
        return obj("type", 1, "count", b.where("posts", x -> str(x, "userId").equals(r.uid())).size());
    }

    /** ReturnBean: count 1 when the post is now praised, the praisers and the award. */
    private Object praisePost(Backend.Req r) {
        JsonObject u = b.user(r.uid());
        JsonObject p = b.find("posts", "postId", r.str("postId"));
        boolean in = toggle(p, "praises", r.uid());
        JsonObject o = in ? UserApi.award(u, "praise") : obj("isAward", 0, "exp", 0, "gungCoin", 0);
        if (in && !str(p, "userId").equals(r.uid())) {
            new UserApi(b).message(str(p, "userId"), 1, r.uid(), str(p, "title"), "赞了你的帖子", "post," + str(p, "postId"));
        }
        o.addProperty("type", 3);
        o.addProperty("count", in ? 1 : 0);
        o.add("praiseVos", praisers(p));
        return o;
    }

    /** status 1 collects, 0 removes; count is the post's new state. */
    private Object collectPost(Backend.Req r) {
        JsonObject u = b.user(r.uid());
        String id = str(b.find("posts", "postId", r.str("postId")), "postId");
        if (has(u, "collects", id) != (r.integer("status") == 1)) {
            toggle(u, "collects", id);
        }
        return obj("type", 6, "count", has(u, "collects", id) ? 1 : 0);
    }

    /** ReturnBean of a comment praise: isLike the new state, count the praises. */
    private Object praise(JsonObject comment, Backend.Req r) {
        if (r.uid().isEmpty()) {
            throw new Backend.Fail(1001, "请先登录");
        }
        boolean in = toggle(comment, "praises", r.uid());
        return obj("type", 4, "isLike", in ? 1 : 0, "count", count(comment, "praises"));
    }

    // ---- star shares (times in seconds) ----

    JsonObject share(JsonObject s) {
        JsonObject o = pick(s, "id", "title", "author", "image", "content");
        o.addProperty("time", sec(num(s, "time")));
        o.addProperty("pariseCount", count(s, "praises"));
        o.addProperty("commentCount", b.where("funShareComments", c -> num(c, "starShareId") == num(s, "id")
                && num(c, "commentId") == 0).size());
        return o;
    }

    private Object shares(Backend.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject s : olderThan(b.where("funShares", s -> num(s, "circleId") == r.integer("circleId")), "time",
                r.lng("time") * 1000, r.integer("size"))) {
            a.add(share(s));
        }
        return a;
    }

    /** A comment (commentId 0) with its replies (up to size; 0: none). */
    JsonObject shareComment(JsonObject c, String viewer, int size) {
        JsonObject u = b.user(str(c, "userId"));
        JsonObject o = pick(c, "id", "content", "images");
        o.addProperty("userId", num(u, "id"));
        o.addProperty("userName", str(u, "name"));
        o.addProperty("headerImg", str(u, "headerImg"));
        o.addProperty("level", num(u, "level"));
        o.addProperty("time", sec(num(c, "time")));
        o.addProperty("praiseCount", count(c, "praises"));
        o.addProperty("isPraise", has(c, "praises", viewer) ? 1 : 0);
        List<JsonObject> replies = b.where("funShareComments", x -> num(x, "commentId") == num(c, "id"));
        replies.sort((x, y) -> Long.compare(num(x, "time"), num(y, "time")));
        JsonArray a = new JsonArray();
        for (JsonObject x : page(replies, 1, size)) {
            JsonObject from = b.user(str(x, "userId"));
            JsonObject reply = obj("id", num(x, "id"), "userId", num(from, "id"), "userName", str(from, "name"),
                    "toUserId", num(x, "toUserId"), "content", str(x, "content"));
            if (num(x, "toUserId") > 0) {
                reply.addProperty("toUserName", str(b.user(str(x, "toUserId")), "name"));
            }
            a.add(reply);
        }
        o.add("replys", a);
        o.addProperty("replyCount", replies.size());
        return o;
    }

    /** The thread of a share comment: the comment itself, or the one a reply was filed under. */
    private JsonObject shareThread(String id) {
        JsonObject c = b.find("funShareComments", "id", id);
        return num(c, "commentId") == 0 ? c : b.find("funShareComments", "id", str(c, "commentId"));
    }

    /** Comments of a share, newest first, older than lastId (a comment's time in seconds). */
    private Object shareComments(Backend.Req r) {
        List<JsonObject> list = b.where("funShareComments", c -> num(c, "starShareId") == r.integer("starShareId")
                && num(c, "commentId") == 0);
        JsonArray a = new JsonArray();
        String viewer = r.uid();
        for (JsonObject c : olderThan(list, "time", r.lng("lastId") * 1000, r.integer("size"))) {
            a.add(shareComment(c, viewer, Constants.RELPAY_COUNT));
        }
        return a;
    }

    /** A reply (commentId: the comment or reply answered) is filed under its thread. */
    private Object postShareComment(Backend.Req r) {
        b.user(r.uid());
        b.find("funShares", "id", r.str("starShareId"));
        long thread = r.integer("commentId") == 0 ? 0 : num(shareThread(r.str("commentId")), "id");
        b.db.getAsJsonArray("funShareComments").add(obj("id", b.nextId("funShareComments", "id"),
                "starShareId", r.integer("starShareId"), "userId", r.uid(), "content", r.str("content"),
                "images", HomeApi.imagesText(r.jsonList("images")), "time", System.currentTimeMillis(),
                "praises", new JsonArray(), "toUserId", r.integer("toUserId"), "commentId", thread));
        return "评论成功";
    }

    private Object deleteShareComment(Backend.Req r) {
        JsonObject c = b.find("funShareComments", "id", r.str("commentId"));
        JsonArray all = b.db.getAsJsonArray("funShareComments");
        all.remove(c);
        for (JsonObject x : b.where("funShareComments", x -> num(x, "commentId") == num(c, "id"))) {
            all.remove(x);
        }
        return "删除成功";
    }
}
