/*
 * Shows that a reply with HTTP 200 but a status other than 1 reaches the user as the server's own
 * info text. A local HttpServer answers every path with status 1003 and RetrofitManager is pointed
 * at it. The app is then launched past the guide, and the test waits for a toast whose text must
 * be that info.
 */
package com.dorrivex.moduo;

import android.os.Looper;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The answer envelope: a reply whose status is not 1 is an error, and the user is told the
 * server's own message.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRefusalTest {

    private final AppDriver app = new AppDriver();
    /**
     * Created inside the test and stopped in tearDown with no delay.
     */
    private HttpServer refusing;

    @After
    public void tearDown() {
        refusing.stop(0);
        app.stop();
    }

    @Test
    public void refusedRequestShowsTheServersMessage() throws IOException {
        // Port 0 lets the system choose a free loopback port; a backlog of 0 means the system
        // default.
        refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] reply = "{\"status\":1003,\"info\":\"服务维护中\"}".getBytes(StandardCharsets.UTF_8);
            // The HTTP status is 200, so the failure can come only from the status inside the
            // reply body.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        refusing.start();
        // The chosen port is read back after start() and put into the base URL.
        RetrofitManager.setBaseUrl("http://127.0.0.1:" + refusing.getAddress().getPort() + "/app/");

        // With first install off, the launch skips the guide; the first screen moves on to the
        // main screen after 2 seconds of looper time.
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        app.next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.next();
        AppDriver.waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("服务维护中", ShadowToast.getTextOfLatestToast());
    }
}
