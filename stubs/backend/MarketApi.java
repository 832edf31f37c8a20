/*
 * Part of the stand-in for the app's server (see Backend): the gashapon lottery and coin rewards.
 */
package backend;

import com.dorrivex.reslibrary.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.olderThan;
import static backend.Backend.page;
import static backend.Backend.pick;
import static backend.Backend.sameDay;
import static backend.Backend.sec;
import static backend.Backend.str;

/**
 * A draw costs the lottery's coins and picks a prize by weight, in a fixed rotation so runs
 * repeat; a won prize becomes a win record, status 1 (won, its address can be given) until it is
 * sent (2).
 */
class MarketApi {

    private static final int SHARE_COIN = 5;

    private final Backend b;

    MarketApi(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        MarketApi m = new MarketApi(b);
        b.route(Constants.LOTTERY_INDEX, m::index);
        b.route(Constants.LOTTERY_PRIZE_DETAIL, r -> m.lottery(b.find("lotteries", "id", r.str("id"))));
        b.route(Constants.LOTTERY_LUCK_LIST, m::luckList);
        b.route(Constants.LOTTERY_DRAW, m::draw);
        b.route(Constants.LOTTERY_ADDRESSEDIT, m::editAddress);
        b.route(Constants.LOTTERY_WIN_RECORD, m::winRecords);
        b.route(Constants.LOTTERY_SHARE, m::share);
        b.route(Constants.REWARD_COIN, m::rewardCoin);
    }

    /** LotteryBean; times in seconds. */
    JsonObject lottery(JsonObject l) {
        JsonObject o = pick(l, "id", "name", "img", "gungCoin");
        o.addProperty("startTime", sec(num(l, "startTime")));
        o.addProperty("endTime", sec(num(l, "endTime")));
        return o;
    }

    private Object index(Backend.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject l : page(b.all("lotteries"), r.integer("page"), r.integer("size"))) {
            a.add(lottery(l));
        }
        return a;
    }

    private JsonObject prize(JsonObject record, String shareCoinsFor) {
        JsonObject o = pick(record, "orderId", "giftName", "giftImg", "consignee", "phone", "address");
        o.addProperty("userName", str(b.user(str(record, "userId")), "name"));
        o.addProperty("isAward", true);
        o.addProperty("shareCoin", shareCoinsFor == null ? 0 : SHARE_COIN);
        return o;
    }

    /** The latest winners of a lottery (id 0: of all). */
    private Object luckList(Backend.Req r) {
        List<JsonObject> list = b.where("winRecords", w -> r.integer("id") == 0 || num(w, "lotteryId") == r.integer("id"));
        JsonArray a = new JsonArray();
        for (JsonObject w : olderThan(list, "orderTime", 0, 20)) {
            a.add(prize(w, null));
        }
        return a;
    }

    /** PrizeBean of the draw; isAward false when nothing was won. */
    private Object draw(Backend.Req r) {
        JsonObject u = b.user(r.uid());
        JsonObject l = b.find("lotteries", "id", r.str("id"));
        long now = System.currentTimeMillis();
        if (num(l, "startTime") > now || num(l, "endTime") < now) {
            throw new Backend.Fail(1008, "不在抽奖时间内");
        }
        if (num(u, "gungCoin") < num(l, "gungCoin")) {
            throw new Backend.Fail(1007, "呱币不足");
        }
        u.addProperty("gungCoin", num(u, "gungCoin") - num(l, "gungCoin"));
        long draws = num(l, "draws");
        l.addProperty("draws", draws + 1);
        int total = 0;
        for (JsonElement p : l.getAsJsonArray("prizes")) {
            total += num(p.getAsJsonObject(), "weight");
        }
        long roll = (draws * 7 + 3) % total;
        JsonObject won = null;
        for (JsonElement p : l.getAsJsonArray("prizes")) {
            roll -= num(p.getAsJsonObject(), "weight");
            if (roll < 0) {
                won = p.getAsJsonObject();
                break;
            }
        }
        if (won == null || won.has("none")) {
            return obj("userName", str(u, "name"), "giftName", won == null ? "" : str(won, "giftName"), "isAward", false);
        }
        JsonObject record = obj("orderId", String.valueOf(b.nextId("winRecords", "orderId")), "userId", str(u, "id"),
                "lotteryId", num(l, "id"), "giftName", str(won, "giftName"), "giftImg", str(won, "giftImg"),
                "orderTime", now, "status", 1, "consignee", "", "phone", "", "address", "", "expressName", "", "expressNo", "");
        record.addProperty("orderSn", "G" + str(record, "orderId"));
        for (JsonObject a : b.where("addresses", a -> str(a, "userId").equals(str(u, "id")) && a.get("addressType").getAsBoolean())) {
            record.addProperty("consignee", str(a, "consignee"));
            record.addProperty("phone", str(a, "phoneNumber"));
            record.addProperty("address", str(a, "fullAddress") + " " + str(a, "address"));
        }
        b.db.getAsJsonArray("winRecords").add(record);
        return prize(record, str(u, "id"));
    }

    private Object editAddress(Backend.Req r) {
        JsonObject w = b.find("winRecords", "orderId", r.str("orderId"));
        w.addProperty("consignee", r.str("consignee"));
        w.addProperty("phone", r.str("phone"));
        w.addProperty("address", r.str("address"));
        return "地址已保存";
    }

    /** The user's wins, newest first, before lastTime (seconds; 0: from the newest). */
    private Object winRecords(Backend.Req r) {
        List<JsonObject> list = b.where("winRecords", w -> str(w, "userId").equals(r.uid()));
        JsonArray a = new JsonArray();
        for (JsonObject w : olderThan(list, "orderTime", r.lng("lastTime") * 1000, r.integer("size"))) {
            JsonObject o = pick(w, "orderId", "orderSn", "giftName", "giftImg", "status", "consignee", "phone", "address",
                    "expressName", "expressNo");
            o.addProperty("orderTime", sec(num(w, "orderTime")));
            o.addProperty("name", str(b.find("lotteries", "id", str(w, "lotteryId")), "name"));
            a.add(o);
        }
        return a;
    }

    /** The first share of a lottery each day earns SHARE_COIN coins. */
    private Object share(Backend.Req r) {
        JsonObject u = b.user(r.uid());
        String key = "shared_" + b.find("lotteries", "id", r.str("gashaponId")).get("id").getAsString();
        boolean first = !sameDay(num(u, key), System.currentTimeMillis());
        if (first) {
            u.addProperty(key, System.currentTimeMillis());
            u.addProperty("gungCoin", num(u, "gungCoin") + SHARE_COIN);
        }
        return obj("hasGungCoin", num(u, "gungCoin"), "gungCoin", first ? SHARE_COIN : 0);
    }

    /** The daily share task: each share type earns 2 coins once a day. */
    private Object rewardCoin(Backend.Req r) {
        JsonObject u = b.user(r.uid());
        long now = System.currentTimeMillis();
        String key = "task_" + r.integer("type");
        boolean first = !sameDay(num(u, key), now);
        if (first) {
            u.addProperty(key, now);
            u.addProperty("gungCoin", num(u, "gungCoin") + 2);
        }
        JsonArray done = new JsonArray();
        for (String k : u.keySet()) {
            if (k.startsWith("task_") && sameDay(num(u, k), now)) {
                done.add(Integer.parseInt(k.substring(5)));
            }
        }
        return obj("isReward", first ? 1 : 0, "gungCoin", first ? 2 : 0, "completedType", done);
    }
}
