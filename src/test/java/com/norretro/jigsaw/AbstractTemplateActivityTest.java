/*
 * Checks how the base activity reacts to the remote config, using ConfigServer on a free local
 * port and the AdService counters. Each test points JigsawApplication.configUrl at a fresh server,
 * launches the main screen and waits until serverUrl is set. It then checks which URL was kept,
 * whether the ads started and how often the ad URL was fetched.
 */
package com.norretro.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.AdService;
import stubs.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class AbstractTemplateActivityTest {
    private ConfigServer server;

    // 等待后台请求，同时处理主线程消息
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times with 20 ms sleeps, about ten seconds, and returns quietly on
        // timeout, so a wait that times out shows up as a failed assertion afterwards. Idling the
        // main looper lets callbacks posted to the main thread run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 makes the server pick a free port, which configUrl reads back.
        server = new ConfigServer(0);
        JigsawApplication.configUrl = server.configUrl();
        // AdService counters are static, so they are reset before each test.
        AdService.starts = 0;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private AbstractTemplateActivity answeredScreen() throws InterruptedException {
        AbstractTemplateActivity activity = Robolectric.setupActivity(JigsawMainActivity.class);
        await(() -> activity.serverUrl != null);
        return activity;
    }

    @Test
    public void configSayingTrueKeepsItsUrlStartsTheAdsAndFetchesTheUrlOnce() throws Exception {
        AbstractTemplateActivity activity = answeredScreen();
        // The ad URL is fetched on its own thread after serverUrl is set, so it needs a second
        // wait.
        await(() -> server.urlGets > 0);
        assertEquals(server.url(), activity.serverUrl);
        assertEquals(1, AdService.starts);
        assertEquals(1, server.urlGets);
    }

    @Test
    public void configSayingFalseStartsNothing() throws Exception {
        server.res = "false";
        AbstractTemplateActivity activity = answeredScreen();
        assertEquals(server.url(), activity.serverUrl);
        assertEquals(0, AdService.starts);
    }

    @Test
    public void answerThatIsNotJsonLeavesNoUrlAndStartsNothing() throws Exception {
        // The body stops in the middle of an object, so it is not valid JSON. The expected
        // serverUrl is empty rather than null, and that is also what lets answeredScreen's wait
        // end.
        server.body = "{\"res\": \"true\", \"url\"";
        AbstractTemplateActivity activity = answeredScreen();
        assertEquals("", activity.serverUrl);
        assertEquals(0, AdService.starts);
        assertEquals(0, server.urlGets);
    }
}
