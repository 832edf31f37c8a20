/*
 * Logs in, adds twelve win records for user 1 to the backend with order times one hour apart, and
 * opens the win record route. The first page must hold ten records, newest first, and the first
 * row must show its prize, its gashapon and its order number. Scrolling to the last row must load
 * the remaining two records.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.bean.WinRecordBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My win records come newest first, ten at a time, each with its prize, its gashapon and
 * its order number; scrolling down loads the older ones.
 */
@RunWith(RobolectricTestRunner.class)
public class WinRecordTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void winRecordsArePagedByOrderTime() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        long now = System.currentTimeMillis();
        synchronized (app.backend) {
            JsonArray records = app.backend.state().getAsJsonArray("winRecords");
            // Record i gets orderId 2000+i, orderSn G(2000+i), lotteryId 400+i and an orderTime i
            // hours before now. For example, i = 1 gives G2001, lottery 401 and one hour ago, so
            // records 1 to 12 run from newest to oldest.
            for (int i = 1; i <= 12; i++) {
                JsonObject w = new JsonObject();
                w.addProperty("orderId", String.valueOf(2000 + i));
                w.addProperty("orderSn", "G" + (2000 + i));
                w.addProperty("userId", "1");
                w.addProperty("lotteryId", 400 + i);
                w.addProperty("giftName", "签名海报 " + i);
                w.addProperty("giftImg", "/img/prize/401a.png");
                // For example, i = 12 gives now minus 43,200,000 ms; the 1000L keeps the
                // subtraction in long arithmetic.
                w.addProperty("orderTime", now - i * 3600 * 1000L);
                w.addProperty("status", 1);
                // The delivery fields are present as keys, each holding an empty string.
                for (String key : new String[]{"consignee", "phone", "address", "expressName", "expressNo"}) {
                    w.addProperty(key, "");
                }
                records.add(w);
            }
        }

        ARouter.getInstance().build("/lottery/win_record").navigation();
        Activity wins = app.next();
        RecyclerView list = wins.findViewById(R.id.mRecyclerView);
        DataBindingAdapter<WinRecordBean> adapter = (DataBindingAdapter<WinRecordBean>) list.getAdapter();
        // A first page of 10 shows that the twelve records do not all arrive at once.
        AppDriver.waitFor("the first page", () -> adapter.getData().size() == 10);
        List<String> first = AppDriver.texts(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(first.toString(), first.contains("签名海报 1"));
        // The gashapon text 扭蛋 1 must appear in the row of the first record, which has lottery
        // 401.
        assertTrue(first.toString(), first.contains("扭蛋 1"));
        assertTrue(first.toString(), first.contains("订单号：G2001"));
        // Position 9 holds record 10, the oldest record on the first page.
        assertEquals("签名海报 10", adapter.getItem(9).getGiftName());

        // Scrolling to the last loaded row is what must trigger the request for the next page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // A total of exactly 12 means the two older records were appended without repeating the
        // first page.
        AppDriver.waitFor("the older records", () -> adapter.getData().size() == 12);
        assertEquals("签名海报 12", adapter.getItem(11).getGiftName());
        // Record 12, the oldest, must now be last, with orderSn G2012.
        assertEquals("G2012", adapter.getItem(11).getOrderSn());
    }
}
