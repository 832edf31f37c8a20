/*
 * Shared by every screen test. The constructor starts a `Backend` on a local port and points
 * `RetrofitManager` at it. The static helpers start activities from intents, pump the main looper
 * and poll conditions while network replies come in. A test builds an `AppDriver` first, because
 * `waitFor` locks the static backend the constructor sets. It then chains `launch` or `start`,
 * calls `next` for each screen the app opens and `waitFor` for data arriving over the network, and
 * calls `stop` in teardown.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as Android would: the backend stand-in on loopback, the
 * launcher from the manifest, and the activities each screen starts.
 */
final class AppDriver {

    /**
     * Each driver owns its backend, and tests edit its `state()` directly to stage data and read
     * results.
     */
    final Backend backend = new Backend();
    /** The running backend; conditions are checked while it answers nothing, so its state holds still. */
    private static Backend running;

    /**
     * Starts the backend stand-in and points the app at it.
     */
    AppDriver() {
        try {
            // The port that `start` returns goes into the base URL, so every request the app makes
            // reaches this backend on loopback.
            int port = backend.start(0);
            // Each new driver replaces the static backend, so `waitFor` always locks the most
            // recent one.
            running = backend;
            RetrofitManager.setBaseUrl("http://127.0.0.1:" + port + "/app/");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the manifest's launcher activity.
     */
    Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher component explicitly, which `start` needs in order
        // to load its class.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Starts the activity that the previous one asked for.
     */
    Activity next() {
        // Idling first runs pending main-thread work, so a start that the last tap posted is
        // recorded before it is taken.
        idle();
        // `getNextStartedActivity` removes the intent from the queue, so each start is driven
        // once. Tests that must keep the intent peek at it before calling `next`.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            // The intent must carry an explicit component, since its class name is what picks the
            // activity type to build.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // `setup()` takes the activity through create, start and resume and makes it visible,
            // so its views are laid out when it is returned.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void idle() {
        // Runs the tasks queued on the main looper that are due now, including replies the network
        // threads posted back.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the real time pass after which the app takes a tap that follows another one.
     */
    static void pastDoubleClick() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main thread until the condition holds, while requests come back from the backend.
     */
    static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 30 seconds of real time, counted from the first check.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            // The check runs under the backend's lock so it never reads state half-changed by a
            // request. This needs `running` to be set, so an `AppDriver` must exist before any
            // call.
            synchronized (running) {
                if (condition.getAsBoolean()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                // The message includes the latest toast, or null if there was none, to show what
                // the app last reported.
                fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                // A 20 ms pause between rounds lets background requests progress before the looper
                // is pumped again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The texts a person sees on the screen, in order.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown, or has no part on screen, is skipped with its whole subtree,
        // so hidden layouts and off-screen rows add nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty `TextView`s are left out, so only readable text lands in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth first in index order, which is the order of the result.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Makes the backend's user at this index the account this device signs in as on the platform.
     */
    void ownAccount(Activity activity, SHARE_MEDIA platform, int user) {
        List<String> uid = new ArrayList<>();
        // The listener only records the uid that the platform reports for this device; the other
        // callbacks do nothing.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA p) {
            }

            @Override
            public void onComplete(SHARE_MEDIA p, int action, Map<String, String> data) {
                uid.add(data.get("uid"));
            }

            @Override
            public void onError(SHARE_MEDIA p, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA p, int action) {
            }
        });
        // Edited under the backend's lock, the same lock `waitFor` takes, so the change does not
        // land in the middle of a request. `user` indexes the users array, so 2 is the third user.
        synchronized (backend) {
            JsonObject u = backend.state().getAsJsonArray("users").get(user).getAsJsonObject();
            // This needs `onComplete` to have run before `getPlatformInfo` returned; otherwise
            // `uid` is empty and `get(0)` throws.
            u.addProperty("openid", uid.get(0));
        }
    }

    void stop() {
        backend.stop();
    }
}
