/*
 * Signs in by calling the login service directly, opens the address list by route, and edits the
 * first row's consignee on the edit screen. It then checks the backend's stored address, adds a
 * second address straight into the backend's JSON array, and hands the list the edit screen's
 * result so it reloads. Finally it saves the default address again. The test holds the backend's
 * `addresses` array by reference, so each later read sees what the backend has stored since.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.address.addoredit.AddOrEditAddressActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Manage delivery addresses: the list shows the server's addresses, a tap edits one, and
 * the saved change comes back into the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void anEditedAddressIsSavedAndListed() {
        // `blockingFirst` waits for the login response, so the user is saved before any screen
        // that needs a signed-in user is opened.
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/address/address_list").navigation();
        Activity list = app.next();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the addresses", () -> rows.getChildCount() == 1);
        assertTrue(AppDriver.texts(rows).contains("北京 北京市 朝阳区某路 1 号"));

        rows.getChildAt(0).performClick();
        // This uses peek, not take, so the intent stays queued for `app.next()` below and is kept
        // to answer the list with a result later.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity edit = app.next();
        assertTrue(edit instanceof AddOrEditAddressActivity);
        // the consignee field comes first
        ((EditText) ((ViewGroup) edit.findViewById(R.id.linearLayout2)).getChildAt(0)).setText("多多");
        edit.findViewById(R.id.btn_save).performClick();
        // The edit screen finishes only after the save is answered, so the backend state read next
        // already holds the new consignee.
        AppDriver.waitFor("the saved address", edit::isFinishing);
        assertEquals("多多", app.backend.state().getAsJsonArray("addresses").get(0).getAsJsonObject().get("consignee").getAsString());
        JsonArray addresses = app.backend.state().getAsJsonArray("addresses");
        // The copy gets a new id and `addressType` false, so the list gets a second row while the
        // stored first address stays the only default.
        JsonObject second = addresses.get(0).getAsJsonObject().deepCopy();
        second.addProperty("addressId", "2");
        second.addProperty("addressType", false);
        addresses.add(second);

        // Delivering `RESULT_OK` for the peeked request is what makes the list reload and show
        // both the new consignee and the added address.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, null);
        AppDriver.waitFor("the listed change", () -> AppDriver.texts(rows).contains("多多"));

        // saving the default address, one of two, keeps it the default
        AppDriver.waitFor("both addresses", () -> rows.getChildCount() == 2);
        // The first row was already tapped once in this test, so the next tap waits out the app's
        // guard against quick repeat taps.
        AppDriver.pastDoubleClick();
        rows.getChildAt(0).performClick();
        Activity again = app.next();
        again.findViewById(R.id.btn_save).performClick();
        AppDriver.waitFor("the saved default", again::isFinishing);
        // `addresses` is the same array the backend holds, so this reads the flag as the second
        // save left it.
        assertTrue(addresses.get(0).getAsJsonObject().get("addressType").getAsBoolean());
    }
}
