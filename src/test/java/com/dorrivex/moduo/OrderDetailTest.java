/*
 * Creates real orders through the ticket service, opens the order detail screen on them and checks
 * both the screen and the backend's stored orders. signIn saves a logged-in user before each test.
 * detail() waits for the screen's data binding to hold a bean, textsAt scrolls to a section before
 * reading its texts, and order() finds an order's stored JSON by its order number. The e-ticket
 * test edits that stored JSON in place before the screen opens, so the detail loads a status-3
 * order with two QR codes.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrivex.moduo.ui.address.addresslist.AddressListActivity;
import com.dorrivex.moduo.ui.me.orderdetail.OrderDetailActivity;
import com.dorrivex.reslibrary.bean.AddressBean;
import com.dorrivex.reslibrary.bean.OrderIdBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.databinding.ActivityOrderDetailBinding;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * On the order detail: an express order gets the address picked from my list, and
 * a paid e-ticket order (staged in the server's state) shows its e-ticket discount and lists its
 * QR codes, which open full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void signIn() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Starts the detail for the order's id and waits until the layout's binding holds a bean. It
     * then idles once more, so views bound from that bean are updated before callers read them.
     */
    private static Activity detail(OrderIdBean order) {
        Activity detail = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderId", String.valueOf(order.orderId)));
        // Takes the binding attached to root_layout. The wait reads getBean through it, which
        // becomes non-null once the order has been bound.
        ActivityOrderDetailBinding binding = android.databinding.DataBindingUtil.getBinding(detail.findViewById(R.id.root_layout));
        AppDriver.waitFor("the order detail", () -> binding.getBean() != null);
        AppDriver.idle();
        return detail;
    }

    @Test
    public void anExpressOrderTakesTheAddressPickedFromMyList() {
        // Submits an express order with a full delivery address. The arguments follow the
        // service's parameter order.
        OrderIdBean order = RetrofitManager.getTicketService().submit_order("1", "303", "3031", "1", "190", "190", 0,
                "小多", "13800000001", "北京 北京市 朝阳区某路 1 号", "", 0).blockingFirst().data;
        Activity detail = detail(order);

        detail.findViewById(R.id.tv_modify_address).performClick();
        // The modify link should request AddressListActivity with isSelect set to true. The shadow
        // application records that Intent instead of starting the activity.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("isSelect", false));
        AddressBean address = new AddressBean();
        address.setConsignee("阿星");
        address.setPhoneNumber("13800000002");
        address.setFullAddress("上海 上海市 浦东新区");
        address.setAddress("某街 2 号");
        // Delivers the picked address back as a RESULT_OK answer to the same Intent, as if the
        // address list had returned it.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", address));

        AppDriver.waitFor("the new address on the server", () -> "阿星".equals(order(app, order).get("consignee").getAsString()));
        // The stored orderAddress is fullAddress and address joined with no separator: "上海 上海市
        // 浦东新区" followed by "某街 2 号".
        assertEquals("上海 上海市 浦东新区某街 2 号", order(app, order).get("orderAddress").getAsString());
        assertTrue(textsAt(detail, R.id.layout_address).contains("阿星"));
    }

    @Test
    public void aPaidETicketOrderListsItsQrCodes() {
        // The amounts 360 and 340 differ by 20, which matches the "-¥20" discount expected in the
        // fee section. No address string is passed for this order.
        OrderIdBean order = RetrofitManager.getTicketService().submit_order("1", "310", "3101", "2", "360", "340", 1,
                "小多", "13800000001", null, "", 0).blockingFirst().data;
        JsonObject stored = order(app, order);
        // Changes the stored order in place before the detail opens, so the screen reads status 3,
        // which the class comment calls paid, together with the codes added below.
        stored.addProperty("status", 3);
        JsonArray issued = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            JsonObject code = new JsonObject();
            // Each code id is the order number with "-1" or "-2" appended, and both codes are
            // marked unused. That gives the "已入场0/2" count.
            code.addProperty("codeId", order.getOrderNo() + "-" + i);
            code.addProperty("isUsed", 0);
            issued.add(code);
        }
        stored.add("qrCodeIds", issued);
        Activity detail = detail(order);
        assertTrue(textsAt(detail, R.id.layout_fee).contains("-¥20"));

        RecyclerView codes = detail.findViewById(R.id.rcv_qr);
        // Waiting for the holder of row 1 makes sure both codes are bound before the text is read
        // and before the row is clicked.
        AppDriver.waitFor("the QR codes", () -> codes.findViewHolderForAdapterPosition(1) != null);
        assertTrue(textsAt(detail, R.id.rcv_qr).contains("已入场0/2"));

        codes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Clicking the second code opens the full-screen viewer on page "2/2". The whole list of
        // codes and user id 1 are passed to it as extras.
        Activity qr = app.next();
        assertEquals("2/2", ((TextView) qr.findViewById(R.id.page_num)).getText().toString());
        List<?> list = (List<?>) qr.getIntent().getSerializableExtra("qrcode_list");
        assertEquals(2, list.size());
        assertEquals("1", qr.getIntent().getStringExtra("user_id"));
    }

    /** What is seen once the detail is scrolled to the section holding the view with that id. */
    private static List<String> textsAt(Activity detail, int id) {
        // Treats the parent of the view with that id as its section, and scrolls the
        // NestedScrollView to the section's top so its texts are on screen when they are read.
        View section = (View) detail.findViewById(id).getParent();
        ((NestedScrollView) detail.findViewById(R.id.scrollView)).scrollTo(0, section.getTop());
        AppDriver.idle();
        return AppDriver.texts(detail.getWindow().getDecorView());
    }

    /**
     * Searches the stored orders by orderNo rather than by position. When no order matches, it
     * throws an AssertionError naming the number, which fails the test.
     */
    private static JsonObject order(AppDriver app, OrderIdBean order) {
        for (JsonElement o : app.backend.state().getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("orderNo").getAsString().equals(order.getOrderNo())) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + order.getOrderNo());
    }
}
