/*
 * Part of the stand-in for the app's server (see Backend): shows, tickets, orders and coupons.
 */
package backend;

import com.dorrivex.reslibrary.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.page;
import static backend.Backend.pageCount;
import static backend.Backend.pick;
import static backend.Backend.sec;
import static backend.Backend.str;

/**
 * Orders (ticketType 0 express, 1 e-ticket): status 0 unpaid, 1 paid, 2 cancelled, 3 e-tickets issued. A show with seat 1 sells seats (5 rows of 8 per
 * price); the others sell a count of tickets per price.
 */
class TicketApi {

    private static final String[] SHOW_FIELDS = {"showId", "spaceId", "title", "img", "digestImg", "startTime",
            "endTime", "spaceName", "seat", "showStatus", "isDiscount", "discountPrice", "priceRange", "disCountDesc",
            "expressFee", "address", "detail", "notice", "specialNotice", "createTime", "saleTicketType", "timeType",
            "timingSaleTime", "hasDetailPage", "hasNoticePage", "isCoupon"};
    private static final int ROWS = 5, COLUMNS = 8;

    private final Backend b;

    TicketApi(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        TicketApi t = new TicketApi(b);
        b.route(Constants.TICKET_SHOWLIST, t::showList);
        b.route(Constants.TICKET_SHOWDETAIL, r -> t.showInfo(t.show(r.str("showId"))));
        b.route(Constants.TICKET_MORE_INTRODUCE, r -> str(t.show(r.str("showId")), "detail"));
        b.route(Constants.TICKET_MORE_NOTICE, r -> str(t.show(r.str("showId")), "notice"));
        b.route(Constants.TICKET_ORDER_PRICE, r -> t.show(r.str("showId")).getAsJsonArray("tickets"));
        b.route(Constants.TICKET_SELECT_AREA, t::area);
        b.route(Constants.TICKET_SELECT_SEAT, t::seats);
        b.route(Constants.TICKET_ORDER_CONFIRM, r -> t.confirm(r, t.byCount(r)));
        b.route(Constants.TICKET_SEAT_CONFIRM, r -> t.confirm(r, t.bySeat(r)));
        b.route(Constants.TICKET_ORDER_SUBMIT, r -> t.submit(r, t.byCount(r)));
        b.route(Constants.TICKET_SEAT_SUBMIT, r -> t.submit(r, t.bySeat(r)));
        b.route(Constants.TICKET_ORDER_CANCEL, t::cancel);
        b.route(Constants.TICKET_ORDER_CANCEL_SEAT, t::cancel);
        b.route(Constants.TICKET_PAY, t::payInfo);
        b.route(Constants.TICKET_SYNPAYNOTIFY, t::payResult);
        b.route(Constants.TICKET_MY_ORDER, t::myOrders);
        b.route(Constants.TICKET_ORDER_DETAIL, t::orderDetail);
        b.route(Constants.TICKET_ORDER_EDITADDRESS, t::editAddress);
        b.route(Constants.USER_COUPON, r -> t.coupons(r.uid(), false));
        b.route(Constants.USER_CENTER_COUPON, r -> obj("noExpireList", t.coupons(r.uid(), false),
                "expireList", t.coupons(r.uid(), true)));
    }

    JsonObject show(String id) {
        return b.find("shows", "showId", id);
    }

    JsonObject showInfo(JsonObject s) {
        JsonObject o = pick(s, SHOW_FIELDS);
        for (String time : new String[]{"startTime", "endTime", "createTime", "timingSaleTime"}) {
            o.addProperty(time, sec(num(s, time)));
        }
        int left = 0;
        for (JsonElement t : s.getAsJsonArray("tickets")) {
            left += num(t.getAsJsonObject(), "count");
        }
        o.addProperty("hasTicket", left > 0 ? 1 : 0);
        return o;
    }

    /** ShowListBean: coming shows, the soonest first. */
    private Object showList(Backend.Req r) {
        List<JsonObject> list = b.all("shows");
        list.sort((x, y) -> Long.compare(num(x, "startTime"), num(y, "startTime")));
        JsonArray a = new JsonArray();
        for (JsonObject s : page(list, r.integer("page"), r.integer("size"))) {
            a.add(showInfo(s));
        }
        return obj("content", a, "page", r.integer("page"), "pageCount", pageCount(list.size(), r.integer("size")));
    }

    private Object area(Backend.Req r) {
        JsonObject s = show(r.str("showId"));
        String[] colors = {"#f5a623", "#4a90e2", "#7ed321"};
        JsonArray tickets = new JsonArray();
        int i = 0;
        for (JsonElement t : s.getAsJsonArray("tickets")) {
            tickets.add(obj("id", str(t.getAsJsonObject(), "id"), "price", Float.parseFloat(str(t.getAsJsonObject(), "price")),
                    "color", colors[i++ % colors.length]));
        }
        return obj("showId", str(s, "showId"), "planImage", "/img/plan/" + str(s, "showId") + ".png",
                "spaceAreaHtml", "<p>" + str(s, "spaceName") + "</p>", "tickets", tickets);
    }

    private JsonObject ticket(JsonObject s, String ticketId) {
        for (JsonElement t : s.getAsJsonArray("tickets")) {
            if (str(t.getAsJsonObject(), "id").equals(ticketId)) {
                return t.getAsJsonObject();
            }
        }
        throw new Backend.Fail(1004, "票档不存在");
    }

    /** SeatListBean of one price: every seat with its name, price and whether it is sold. */
    private Object seats(Backend.Req r) {
        JsonObject s = show(r.str("showId"));
        JsonObject t = ticket(s, r.str("priceId"));
        JsonArray seats = new JsonArray();
        for (int row = 1; row <= ROWS; row++) {
            for (int col = 1; col <= COLUMNS; col++) {
                String id = str(t, "id") + "-" + row + "-" + col;
                seats.add(obj("id", id, "row", row, "column", col, "name", row + "排" + col + "座",
                        "price", str(t, "price"), "sold", Backend.has(s, "soldSeats", id) ? 1 : 0));
            }
        }
        return obj("showId", str(s, "showId"), "rowCount", ROWS, "columnCount", COLUMNS, "seats", seats);
    }

    /** The lines of an order bought by count: {ticket, num}. */
    private List<JsonObject> byCount(Backend.Req r) {
        JsonObject t = ticket(show(r.str("showId")), r.str("ticketId"));
        int n = Integer.parseInt(r.str("num").isEmpty() ? "0" : r.str("num"));
        if (n <= 0 || n > num(t, "count")) {
            throw new Backend.Fail(1004, "余票不足");
        }
        List<JsonObject> lines = new ArrayList<>();
        lines.add(obj("ticketId", str(t, "id"), "name", str(t, "name"), "price", str(t, "price"), "num", n, "seatNo", ""));
        return lines;
    }

    /** The lines of an order by seat: one per seat id "<ticketId>-<row>-<column>". */
    private List<JsonObject> bySeat(Backend.Req r) {
        JsonObject s = show(r.str("showId"));
        List<JsonObject> lines = new ArrayList<>();
        for (String seat : r.jsonList("seatIds")) {
            String[] p = seat.split("-");
            JsonObject t = ticket(s, p[0]);
            if (Backend.has(s, "soldSeats", seat)) {
                throw new Backend.Fail(1011, "座位已售出");
            }
            lines.add(obj("ticketId", p[0], "name", str(t, "name"), "price", str(t, "price"), "num", 1,
                    "seatNo", p[1] + "," + p[2], "seatId", seat));
        }
        if (lines.isEmpty()) {
            throw new Backend.Fail(1004, "请选择座位");
        }
        return lines;
    }

    private static BigDecimal money(String s) {
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private JsonArray details(List<JsonObject> lines) {
        JsonArray a = new JsonArray();
        for (JsonObject l : lines) {
            a.add(obj("name", str(l, "name"), "typeName", str(l, "name"), "price", str(l, "price"),
                    "num", String.valueOf(num(l, "num")), "seatNo", str(l, "seatNo"),
                    "amountMoney", money(str(l, "price")).multiply(BigDecimal.valueOf(num(l, "num"))).toPlainString()));
        }
        return a;
    }

    private BigDecimal total(List<JsonObject> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            sum = sum.add(money(str(l, "price")).multiply(BigDecimal.valueOf(num(l, "num"))));
        }
        return sum;
    }

    /** ConfirmOrderBean: what the order would be, with the user's default address. */
    private Object confirm(Backend.Req r, List<JsonObject> lines) {
        JsonObject s = show(r.str("showId"));
        BigDecimal total = total(lines).add(money(str(s, "expressFee")));
        int n = 0;
        for (JsonObject l : lines) {
            n += num(l, "num");
        }
        JsonObject o = obj("userId", r.uid(), "status", 0, "userPrivilege", false, "showInfo", showInfo(s),
                "ticketDetails", details(lines), "sum", String.valueOf(n), "totalMoney", total.toPlainString(),
                "realPay", total.toPlainString(), "remark", "");
        for (JsonObject a : b.where("addresses", a -> str(a, "userId").equals(r.uid()) && a.get("addressType").getAsBoolean())) {
            JsonObject addr = a.deepCopy();
            addr.remove("userId");
            o.add("orderAddress", addr);
        }
        return o;
    }

    /** Stores an unpaid order and takes its tickets or seats; a coupon lowers the price. */
    private Object submit(Backend.Req r, List<JsonObject> lines) {
        b.user(r.uid());
        JsonObject s = show(r.str("showId"));
        BigDecimal express = r.integer("type") == 0 ? money(str(s, "expressFee")) : BigDecimal.ZERO;
        BigDecimal coupon = BigDecimal.ZERO;
        if (r.integer("couponId") > 0) {
            JsonObject c = b.find("coupons", "couponId", r.str("couponId"));
            if (!str(c, "userId").equals(r.uid()) || c.has("used") || num(c, "expiryDate") < System.currentTimeMillis()) {
                throw new Backend.Fail(1004, "优惠券不可用");
            }
            c.addProperty("used", true);
            coupon = money(str(c, "money"));
        }
        for (JsonObject l : lines) {
            JsonObject t = ticket(s, str(l, "ticketId"));
            t.addProperty("count", num(t, "count") - num(l, "num"));
            if (l.has("seatId")) {
                Backend.toggle(s, "soldSeats", str(l, "seatId"));
            }
        }
        long id = b.nextId("orders", "orderId");
        long now = System.currentTimeMillis();
        BigDecimal total = total(lines).add(express);
        JsonObject order = obj("orderId", String.valueOf(id), "orderNo", "T" + now + id, "userId", r.uid(),
                "showId", str(s, "showId"), "lines", lines, "ticketType", r.integer("type"),
                "totalMoney", total.toPlainString(), "couponMoney", coupon.toPlainString(),
                "realPay", total.subtract(coupon).max(BigDecimal.ZERO).toPlainString(), "expressFee", express.toPlainString(),
                "consignee", r.str("userName"), "phoneNumber", r.str("phone"), "orderAddress", r.str("address"),
                "remark", r.str("mark"), "couponId", r.integer("couponId"), "status", 0, "createTime", now,
                "expressName", "", "expressNo", "", "qrCodeIds", new JsonArray());
        b.db.getAsJsonArray("orders").add(order);
        return obj("orderId", str(order, "orderId"), "orderNo", str(order, "orderNo"), "ticketType", r.integer("type"), "time", sec(now));
    }

    private JsonObject order(String idOrNo) {
        for (JsonObject o : b.all("orders")) {
            if (str(o, "orderId").equals(idOrNo) || str(o, "orderNo").equals(idOrNo)) {
                return o;
            }
        }
        throw new Backend.Fail(9004, "订单不存在");
    }

    private Object cancel(Backend.Req r) {
        JsonObject o = order(r.str("orderId"));
        if (num(o, "status") != 0) {
            throw new Backend.Fail(9005, "订单不能取消");
        }
        JsonObject s = show(str(o, "showId"));
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject t = ticket(s, str(l, "ticketId"));
            t.addProperty("count", num(t, "count") + num(l, "num"));
            if (l.has("seatId")) {
                Backend.toggle(s, "soldSeats", str(l, "seatId"));
            }
        }
        if (num(o, "couponId") > 0) {
            b.find("coupons", "couponId", str(o, "couponId")).remove("used");
        }
        o.addProperty("status", 2);
        o.addProperty("cancelReason", r.str("reason"));
        return "订单已取消";
    }

    /** PayInfoBean of an unpaid order; param is the order text a pay SDK would take. */
    private Object payInfo(Backend.Req r) {
        JsonObject o = order(r.str("orderId"));
        if (num(o, "status") == 2) {
            throw new Backend.Fail(9004, "订单已取消");
        }
        if (num(o, "status") != 0) {
            throw new Backend.Fail(9007, "订单已支付");
        }
        String nonce = Long.toHexString(str(o, "orderNo").hashCode() & 0xffffffffL);
        String param = "out_trade_no=" + str(o, "orderNo") + "&total_amount=" + str(o, "realPay") + "&type=" + r.integer("type");
        return obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", "P" + str(o, "orderNo"), "noncestr", nonce,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packageValue", "Sign=WXPay",
                "sign", Integer.toHexString(param.hashCode()), "param", param);
    }

    /** result "9000" (the pay SDK's success) marks the order paid and issues its codes. */
    private Object payResult(Backend.Req r) {
        JsonObject o = order(r.str("orderNo"));
        o.addProperty("payNotify", r.str("result"));
        if (!"9000".equals(r.str("result")) || num(o, "status") != 0) {
            return "未支付";
        }
        o.addProperty("status", num(o, "ticketType") == 1 ? 3 : 1);
        JsonArray codes = new JsonArray();
        int i = 0;
        for (JsonElement e : o.getAsJsonArray("lines")) {
            for (int k = 0; k < num(e.getAsJsonObject(), "num"); k++) {
                codes.add(obj("codeId", str(o, "orderNo") + "-" + (++i), "isUsed", 0, "useTime", 0));
            }
        }
        o.add("qrCodeIds", codes);
        return "支付成功";
    }

    private Object myOrders(Backend.Req r) {
        String uid = r.jsonField("params", "userId");
        List<JsonObject> list = b.where("orders", o -> str(o, "userId").equals(uid));
        list.sort(Backend.newestFirst("createTime"));
        JsonArray a = new JsonArray();
        for (JsonObject o : page(list, r.integer("page"), r.integer("size"))) {
            JsonObject s = show(str(o, "showId"));
            JsonObject x = pick(o, "orderId", "orderNo", "createTime", "ticketType", "realPay", "expressName", "expressNo");
            x.addProperty("orderStatus", num(o, "status"));
            for (String k : new String[]{"title", "img", "spaceName"}) {
                x.add(k, s.get(k));
            }
            // OrderBean's times are in seconds
            x.addProperty("createTime", sec(num(o, "createTime")));
            x.addProperty("startTime", sec(num(s, "startTime")));
            x.addProperty("endTime", sec(num(s, "endTime")));
            a.add(x);
        }
        return obj("pageList", a, "page", r.integer("page"), "pageCount", pageCount(list.size(), r.integer("size")));
    }

    private Object orderDetail(Backend.Req r) {
        JsonObject o = order(r.str("orderId"));
        List<JsonObject> lines = new ArrayList<>();
        int n = 0;
        for (JsonElement e : o.getAsJsonArray("lines")) {
            lines.add(e.getAsJsonObject());
            n += num(e.getAsJsonObject(), "num");
        }
        JsonObject x = pick(o, "orderId", "userId", "totalMoney", "realPay", "remark", "expressFee", "couponMoney",
                "qrCodeIds", "orderAddress", "consignee", "phoneNumber", "expressNo", "expressName", "status", "ticketType");
        x.addProperty("sum", String.valueOf(n));
        x.addProperty("discountMoney", "0");
        x.addProperty("userPrivilege", false);
        x.add("ticketDetails", details(lines));
        x.add("showInfo", showInfo(show(str(o, "showId"))));
        return x;
    }

    private Object editAddress(Backend.Req r) {
        JsonObject o = order(r.str("orderId"));
        if (num(o, "status") == 2 || !str(o, "expressNo").isEmpty()) {
            throw new Backend.Fail(1011, "订单已发货或已取消, 不能修改地址");
        }
        o.addProperty("consignee", r.str("consignee"));
        o.addProperty("phoneNumber", r.str("phoneNumber"));
        o.addProperty("orderAddress", r.str("address"));
        return "修改成功";
    }

    /** The user's unused coupons: those still valid, or (dated) those expired. */
    private JsonArray coupons(String uid, boolean dated) {
        long now = System.currentTimeMillis();
        JsonArray a = new JsonArray();
        for (JsonObject c : b.where("coupons", c -> str(c, "userId").equals(uid) && !c.has("used")
                && (num(c, "expiryDate") < now) == dated)) {
            JsonObject o = pick(c, "couponId", "name", "money", "condition", "showTitle", "expiryDate");
            o.addProperty("expiryDate", sec(num(c, "expiryDate")));
            o.addProperty("isDated", dated);
            a.add(o);
        }
        return a;
    }
}
