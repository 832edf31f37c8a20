/*
 * Part of the stand-in for the app's server (see Backend): users, sign-in, messages, addresses.
 */
package backend;

import com.dorrivex.reslibrary.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

import static backend.Backend.count;
import static backend.Backend.has;
import static backend.Backend.newestFirst;
import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.olderThan;
import static backend.Backend.page;
import static backend.Backend.pick;
import static backend.Backend.sameDay;
import static backend.Backend.sec;
import static backend.Backend.str;
import static backend.Backend.toggle;

/**
 * Login and registration, the user's profile and sign-in, follows, messages, feedback and
 * addresses. Message types: 1 praise, 2 reply, 3 follow, 6 system; a system message answers its
 * kind as msgType, as the system notices screen reads it: 0 a plain notice, 1 one with a reason
 * (optReason), 6 an order notice that opens the order (relationId).
 */
class UserApi {

    private final Backend b;
    private final Random random = new Random();

    UserApi(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        UserApi u = new UserApi(b);
        b.route(Constants.USER_LOGIN, u::login);
        b.route(Constants.USER_REGISTER_OR_BIND_PHONE, u::registerOrBind);
        b.route(Constants.USER_MODIFY_PHONE, u::bindPhone);
        b.route(Constants.USER_SEND_CAPTCHA, u::sendCaptcha);
        b.route(Constants.USER_MY_INFO, r -> u.myInfo(b.user(r.uid())));
        b.route(Constants.USER_UPDATE_INFO, u::updateInfo);
        b.route(Constants.USER_OTHER_INFO, u::otherInfo);
        b.route(Constants.USER_TOATTENTION_USER, u::follow);
        b.route(Constants.USER_FOLLOW_FANS, u::followFans);
        b.route(Constants.USER_GETMEMBERSTATUS, r -> pick(b.user(r.uid()), "memberStatus", "reopenTime"));
        b.route(Constants.USER_MSG_REDDOT, r -> u.unread(r.uid(), 0));
        b.route(Constants.USER_MSG_REDDOT2, u::redHot);
        b.route(Constants.USER_MSG_PRAISE, r -> u.messagesById(r, 1));
        b.route(Constants.USER_MSG_REPLY, r -> u.messagesById(r, 2));
        b.route(Constants.USER_MSG_FOLLOW, r -> u.messagesById(r, 3));
        b.route(Constants.USER_MSG_SYSTEM, u::systemMessages);
        b.route(Constants.USER_SIGN_INFO, r -> u.signInfo(b.user(r.uid())));
        b.route(Constants.USER_SIGN, u::sign);
        b.route(Constants.USER_SIGN_REMIND, u::signRemind);
        b.route(Constants.USER_FEEDBACK, u::feedback);
        b.route(Constants.USER_ADDRESS_GET, r -> u.addresses(r.uid()));
        b.route(Constants.USER_ADDRESS_ADDOREDIT, u::saveAddress);
        b.route(Constants.USER_ADDRESS_DELETE, u::deleteAddress);
        b.route(Constants.USER_LOCATION_GET, r -> b.db.getAsJsonObject("location"));
        b.route(Constants.UPLOAD_IMAGE, u::upload);
        b.route(Constants.VISITOR_LOGIN, r -> obj("userInfo", obj("id", "visitor-" + r.str("ip"), "name", "访客"),
                "serviceInfo", b.db.getAsJsonObject("chat").get("serviceInfo")));
    }

    /** UserBean of a user as shown next to content. */
    static JsonObject brief(JsonObject u) {
        return pick(u, "id", "name", "nickname", "headerImg", "level");
    }

    /**
     * The first action of a kind each day earns 5 exp and 2 coins; the answer says what was
     * earned (isAward, exp, gungCoin).
     */
    static JsonObject award(JsonObject u, String kind) {
        long now = System.currentTimeMillis();
        boolean first = !sameDay(num(u, "award_" + kind), now);
        if (first) {
            u.addProperty("award_" + kind, now);
            u.addProperty("exp", num(u, "exp") + 5);
            u.addProperty("gungCoin", num(u, "gungCoin") + 2);
        }
        return obj("isAward", first ? 1 : 0, "exp", first ? 5 : 0, "gungCoin", first ? 2 : 0);
    }

    /** An account the server does not know yet comes back as an empty UserBean. */
    private Object login(Backend.Req r) {
        List<JsonObject> known = b.where("users", u -> str(u, "openid").equals(r.str("openid"))
                && !r.str("openid").isEmpty());
        return known.isEmpty() ? new JsonObject() : account(known.get(0));
    }

    private JsonObject account(JsonObject u) {
        JsonObject o = brief(u);
        o.addProperty("phone", str(u, "phone"));
        return o;
    }

    private Object registerOrBind(Backend.Req r) {
        if (r.str("openid").isEmpty()) {
            return bindPhone(r);
        }
        checkCaptcha(r);
        JsonObject u = obj("id", String.valueOf(b.nextId("users", "id")), "openid", r.str("openid"),
                "name", r.str("nickname"), "nickname", r.str("nickname"), "headerImg", r.str("headerImg"),
                "phone", r.str("phone"), "level", 1, "exp", 0, "gungCoin", 0, "memberStatus", 1,
                "inviteId", r.integer("inviteId"), "attentions", new JsonArray(), "circles", new JsonArray());
        b.db.getAsJsonArray("users").add(u);
        return account(u);
    }

    private Object bindPhone(Backend.Req r) {
        checkCaptcha(r);
        JsonObject u = b.user(r.uid());
        u.addProperty("phone", r.str("phone"));
        return account(u);
    }

    private void checkCaptcha(Backend.Req r) {
        JsonObject sent = b.db.has("captchas") ? b.db.getAsJsonObject("captchas") : new JsonObject();
        if (r.str("captcha").isEmpty() || !r.str("captcha").equals(str(sent, r.str("phone")))) {
            throw new Backend.Fail(1002, "验证码错误");
        }
        sent.remove(r.str("phone"));
    }

    /** Keeps a new code for the phone in state "captchas" (there is no SMS here). */
    private Object sendCaptcha(Backend.Req r) {
        if (!r.str("phone").matches("1\\d{10}")) {
            throw new Backend.Fail(1003, "手机号格式不正确");
        }
        if (!b.db.has("captchas")) {
            b.db.add("captchas", new JsonObject());
        }
        b.db.getAsJsonObject("captchas").addProperty(r.str("phone"), String.format("%06d", random.nextInt(1000000)));
        return "验证码已发送";
    }

    /** MyInfoBean: the profile with its counts and unread messages by type. */
    private Object myInfo(JsonObject u) {
        String id = str(u, "id");
        JsonObject o = pick(u, "name", "headerImg", "gungCoin", "level", "exp");
        o.addProperty("levelName", "Lv" + num(u, "level"));
        o.addProperty("attentions", count(u, "attentions"));
        o.addProperty("fans", fans(id).size());
        o.addProperty("postCount", b.where("posts", p -> str(p, "userId").equals(id)).size());
        o.addProperty("postCollectCount", count(u, "collects"));
        o.addProperty("circleCount", count(u, "circles"));
        o.addProperty("praiseCount", b.where("messages", m -> str(m, "userId").equals(id) && num(m, "msgType") == 1).size());
        o.addProperty("replyCount", b.where("messages", m -> str(m, "userId").equals(id) && num(m, "msgType") == 2).size());
        o.addProperty("followerCount", b.where("messages", m -> str(m, "userId").equals(id) && num(m, "msgType") == 3).size());
        o.addProperty("sysCount", b.where("messages", m -> str(m, "userId").equals(id) && num(m, "msgType") == 6).size());
        o.addProperty("praiseMsg", unread(id, 1));
        o.addProperty("replyMsg", unread(id, 2));
        o.addProperty("followerMsg", unread(id, 3));
        o.addProperty("sysMsg", unread(id, 6));
        o.addProperty("msg", unread(id, 0));
        return o;
    }

    private List<JsonObject> fans(String id) {
        return b.where("users", x -> has(x, "attentions", id));
    }

    private Object updateInfo(Backend.Req r) {
        JsonObject u = b.user(r.uid());
        if (!r.str("nickname").isEmpty()) {
            u.addProperty("nickname", r.str("nickname"));
            u.addProperty("name", r.str("nickname"));
        }
        if (!r.str("headerImg").isEmpty()) {
            u.addProperty("headerImg", r.str("headerImg"));
        }
        return myInfo(u);
    }

    private Object otherInfo(Backend.Req r) {
        JsonObject u = b.user(r.str("otherId"));
        JsonObject o = pick(u, "name", "headerImg");
        o.addProperty("attentions", String.valueOf(count(u, "attentions")));
        o.addProperty("fans", fans(str(u, "id")).size());
        o.addProperty("postCount", b.where("posts", p -> str(p, "userId").equals(str(u, "id"))).size());
        o.addProperty("isAttention", fans(str(u, "id")).stream().anyMatch(f -> str(f, "id").equals(r.uid())) ? 1 : 0);
        return o;
    }

    /** ReturnBean: isLike 1 when now following, count the followed user's fans. */
    private Object follow(Backend.Req r) {
        JsonObject me = b.user(r.uid());
        JsonObject other = b.user(r.str("attentionId"));
        boolean in = toggle(me, "attentions", str(other, "id"));
        if (in) {
            message(str(other, "id"), 3, str(me, "id"), "", "关注了你", str(me, "id"));
        }
        return obj("type", 5, "isLike", in ? 1 : 0, "count", fans(str(other, "id")).size());
    }

    /** type 1: whom the user follows; otherwise the user's fans. */
    private Object followFans(Backend.Req r) {
        JsonObject u = b.user(r.uid());
        List<JsonObject> list = r.integer("type") == 1
                ? b.where("users", x -> has(u, "attentions", str(x, "id"))) : fans(str(u, "id"));
        JsonArray a = new JsonArray();
        for (JsonObject x : page(list, r.integer("page"), r.integer("size"))) {
            a.add(pick(x, "id", "name", "headerImg"));
        }
        return a;
    }

    /** content: the original (my post or comment); reply: what the other user did or wrote; relationId "post,<id>". */
    void message(String to, int type, String from, String content, String reply, String relationId) {
        b.db.getAsJsonArray("messages").add(obj("id", b.nextId("messages", "id"), "userId", to, "msgType", type,
                "fromUserId", from, "content", content, "reply", reply, "replyType", 0, "relationId", relationId,
                "time", System.currentTimeMillis(), "read", false));
    }

    /** Unread messages of a type (0: all). */
    int unread(String userId, int type) {
        return b.where("messages", m -> str(m, "userId").equals(userId) && !m.get("read").getAsBoolean()
                && (type == 0 || num(m, "msgType") == type)).size();
    }

    /** RedHotBean: the newest time of each section (seconds) and the unread messages. */
    private Object redHot(Backend.Req r) {
        long now = System.currentTimeMillis();
        return obj("show", newest("shows", "createTime", now), "activity", newest("activities", "time", now),
                "gashapon", newest("lotteries", "startTime", now), "starTrail", newest("trails", "time", now),
                "userMsg", r.uid().isEmpty() ? 0 : unread(r.uid(), 0));
    }

    private long newest(String table, String key, long now) {
        long max = 0;
        for (JsonObject o : b.all(table)) {
            if (num(o, key) <= now) {
                max = Math.max(max, num(o, key));
            }
        }
        return sec(max);
    }

    private JsonArray messages(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject m : list) {
            JsonObject o = pick(m, "msgType", "content", "reply", "replyType", "optReason", "relationId");
            if (num(m, "msgType") == 6) {
                o.addProperty("msgType", num(m, "kind"));
            }
            o.addProperty("time", sec(num(m, "time")));
            if (!str(m, "fromUserId").isEmpty()) {
                o.add("userVo", pick(b.user(str(m, "fromUserId")), "name", "headerImg"));
            }
            m.addProperty("read", true);
            a.add(o);
        }
        return a;
    }

    private List<JsonObject> ofType(String userId, int type) {
        List<JsonObject> list = b.where("messages", m -> str(m, "userId").equals(userId) && num(m, "msgType") == type);
        list.sort(newestFirst("id"));
        return list;
    }

    /** Newest first, those older than lastId, the time (s) of the last message shown (0: from the newest). */
    private Object messagesById(Backend.Req r, int type) {
        return messages(olderThan(ofType(r.uid(), type), "time", r.lng("lastId") * 1000, r.integer("size")));
    }

    /** The stored system messages and an order notice for each of the user's e-ticket orders whose tickets were issued. */
    private Object systemMessages(Backend.Req r) {
        List<JsonObject> list = ofType(r.uid(), 6);
        for (JsonObject o : b.where("orders", o -> str(o, "userId").equals(r.uid())
                && num(o, "ticketType") == 1 && num(o, "status") == 3)) {
            list.add(obj("msgType", 6, "kind", 6, "content", "您的订单{}已出票#" + str(o, "orderNo"),
                    "relationId", str(o, "orderId"), "time", num(o, "createTime"), "read", true));
        }
        return messages(olderThan(list, "time", r.lng("time") * 1000, r.integer("size")));
    }

    /** SignBean: the streak counts while the last sign-in was today or yesterday. */
    private JsonObject signInfo(JsonObject u) {
        long now = System.currentTimeMillis();
        long last = num(u, "lastSign");
        boolean today = sameDay(last, now);
        boolean streak = today || sameDay(last, now - 86400000L);
        return obj("userId", num(u, "id"), "hasSign", today ? 1 : 0, "continueCount", streak ? num(u, "continueCount") : 0,
                "isRemind", num(u, "isRemind"), "gungCoin", 0);
    }

    /** Signs in for today; a streak runs 1..7 and day n earns n coins. */
    private Object sign(Backend.Req r) {
        JsonObject u = b.user(r.uid());
        JsonObject info = signInfo(u);
        if (num(info, "hasSign") == 1) {
            throw new Backend.Fail(1005, "今天已签到");
        }
        long days = num(info, "continueCount") % 7 + 1;
        u.addProperty("continueCount", days);
        u.addProperty("lastSign", System.currentTimeMillis());
        u.addProperty("gungCoin", num(u, "gungCoin") + days);
        JsonObject out = signInfo(u);
        out.addProperty("gungCoin", days);
        return out;
    }

    private Object signRemind(Backend.Req r) {
        b.user(r.uid()).addProperty("isRemind", r.integer("isRemind"));
        return r.integer("isRemind") == 1 ? "已开启签到提醒" : "已关闭签到提醒";
    }

    private Object feedback(Backend.Req r) {
        b.db.getAsJsonArray("feedbacks").add(obj("userId", r.uid(), "type", r.integer("type"),
                "contact", r.str("contact"), "content", r.str("content"), "time", System.currentTimeMillis()));
        return "感谢您的反馈";
    }

    /** ImageUrlBean: where each uploaded file is served now. */
    private Object upload(Backend.Req r) {
        if (r.str("code").isEmpty() || r.str("time").isEmpty() || r.str("apisign").isEmpty() || r.fileNames.isEmpty()) {
            throw new Backend.Fail(1009, "上传失败");
        }
        JsonArray files = new JsonArray();
        for (int i = 0; i < r.fileNames.size(); i++) {
            files.add(obj("fileUri", b.keepUpload(r.str("code") + "_" + r.fileNames.get(i), r.fileBytes.get(i))));
        }
        return obj("files", files);
    }

    private JsonArray addresses(String userId) {
        JsonArray a = new JsonArray();
        for (JsonObject x : b.where("addresses", x -> str(x, "userId").equals(userId))) {
            JsonObject o = x.deepCopy();
            o.remove("userId");
            a.add(o);
        }
        return a;
    }

    /** Adds (no addressId) or edits an address; a default one clears the others' flag. */
    private Object saveAddress(Backend.Req r) {
        String uid = r.uid();
        b.user(uid);
        JsonObject x;
        if (r.str("addressId").isEmpty()) {
            x = obj("addressId", String.valueOf(b.nextId("addresses", "addressId")), "userId", uid);
            b.db.getAsJsonArray("addresses").add(x);
        } else {
            x = b.find("addresses", "addressId", r.str("addressId"));
        }
        for (String k : new String[]{"consignee", "phoneNumber", "provinceId", "cityId", "regionId", "fullAddress", "address"}) {
            x.addProperty(k, r.str(k));
        }
        boolean isDefault = Boolean.parseBoolean(r.str("addressType"));
        if (isDefault) {
            for (JsonObject o : b.where("addresses", o -> str(o, "userId").equals(uid))) {
                o.addProperty("addressType", false);
            }
        }
        x.addProperty("addressType", isDefault);
        return addresses(uid);
    }

    private Object deleteAddress(Backend.Req r) {
        JsonElement x = b.find("addresses", "addressId", r.str("addressId"));
        b.db.getAsJsonArray("addresses").remove(x);
        return "删除成功";
    }
}
