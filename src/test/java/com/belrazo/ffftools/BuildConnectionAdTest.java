/*
 * Tests how the remote settings are loaded, using an HttpServer on the loopback address whose
 * status and body each test can change between loads. loadApps and loadAds each build a
 * BuildConnectionAd against that server, one for the apps list and one for the ad ids, and gather
 * what the listener receives until the load ends. The tests cover a normal download and the cache
 * it leaves, a cache that answers when the server errs or the network is off, text that cannot be
 * read, and an application restarted offline that hands its cached banner id to the details
 * screen.
 */
package com.belrazo.ffftools;

import static com.belrazo.ffftools.TestSupport.SETTINGS;
import static com.belrazo.ffftools.TestSupport.app;
import static com.belrazo.ffftools.TestSupport.cache;
import static com.belrazo.ffftools.TestSupport.goOffline;
import static com.belrazo.ffftools.TestSupport.offlineWithCache;
import static com.belrazo.ffftools.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.ViewGroup;

import com.belrazo.ffftools.Activities.ActivityDetails;
import com.belrazo.ffftools.Helper.BuildConnectionAd;
import com.belrazo.ffftools.Models.Apps;
import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Loading the remote settings: from a server on this machine, from the cache, and what the
 * listeners get.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildConnectionAdTest {

    private HttpServer server;
    /**
     * The handler reads status and body on every request, so a test can change the answer between
     * two loads.
     */
    private int status = 200;
    private String body = SETTINGS;
    private String url;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back for the URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The context "/" matches every path, so the "/settings" path in the URL is served by this
        // handler.
        server.createContext("/", exchange -> {
            // The length sent in the headers must be the byte count of the body, not its character
            // count.
            byte[] bytes = body.getBytes();
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        url = "http://localhost:" + server.getAddress().getPort() + "/settings";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Loads the apps list and returns the app names followed by the status. */
    private List<String> loadApps() throws InterruptedException {
        List<String> got = new ArrayList<>();
        // The two helpers differ only in this flag and the listener they set: false here, with
        // OnAppsLoaded, and true in loadAds, with OnAdLoaded.
        new BuildConnectionAd(app(), url, false).setOnAppsLoaded(new BuildConnectionAd.OnAppsLoaded() {
            public void onAppsStartConnect() {}

            public void onAppsLoaded(List<Apps> apps) {
                // Each app is recorded as name=link; with SETTINGS the link is the app's package.
                apps.forEach(a -> got.add(a.getAppName() + "=" + a.getAppLink()));
            }

            public void onAppsFailed(String status) {
                got.add(status);
            }
        });
        // The status strings end the wait; if neither arrives, waitFor times out and whatever did
        // arrive is returned.
        waitFor(() -> got.contains("DONE") || got.contains("FAILED"));
        return got;
    }

    /** Loads the ad settings and returns the four ids that onAdLoaded gets. */
    private List<String> loadAds() throws InterruptedException {
        List<String> got = new ArrayList<>();
        new BuildConnectionAd(app(), url, true).setOnAdLoaded(new BuildConnectionAd.OnAdLoaded() {
            public void onAdResult(String result) {}

            public void onAdStartConnect() {}

            public void onAdLoaded(String appId, String banner, String interstitial, String nativeAd) {
                got.addAll(Arrays.asList(appId, banner, interstitial, nativeAd));
            }
        });
        // The first call of onAdLoaded ends the wait, whether its ids are present or null.
        waitFor(() -> !got.isEmpty());
        return got;
    }

    @Test
    public void downloadedListIsCachedAndTheCacheServesWhenTheServerFailsOrTheNetworkIsGone() throws Exception {
        List<String> apps = Arrays.asList("Alpha=com.example.alpha", "Beta=com.example.beta", "DONE");
        assertEquals(apps, loadApps());
        // The download is cached exactly as the server sent it.
        assertEquals(SETTINGS, new String(Files.readAllBytes(cache().toPath())));

        // The server now errs and sends an empty list, yet the cached list of two apps is still
        // expected.
        status = 500;
        body = "{\"MoreApps\":[]}";
        assertEquals(apps, loadApps());

        goOffline();
        assertEquals(apps, loadApps());
    }

    @Test
    public void adSettingsHandTheirFourIdsToTheListener() throws Exception {
        assertEquals(Arrays.asList("app-id", "banner-id", "interstitial-id", "native-id"), loadAds());
    }

    @Test
    public void textThatIsNotJsonOrLacksItsKeysFails() throws Exception {
        for (String text : new String[] {"not json", "{\"MoreApps\":[{\"name\":\"Alpha\"}]}"}) {
            body = text;
            assertEquals(Arrays.asList("FAILED"), loadApps());
            // Unreadable text still calls onAdLoaded, but with four nulls.
            assertEquals(Arrays.asList(null, null, null, null), loadAds());
        }
    }

    @Test
    public void noServerAnswerAndNoCacheFails() throws Exception {
        // A 404 when no cache was written in this test, and then no network at all, both end in
        // FAILED.
        status = 404;
        assertEquals(Arrays.asList("FAILED"), loadApps());
        goOffline();
        assertEquals(Arrays.asList("FAILED"), loadApps());
    }

    @Test
    public void applicationStartedOfflineGivesDetailsTheBannerOfItsCachedAdSettings() throws Exception {
        offlineWithCache(SETTINGS);
        // Clearing the log first means the wait below counts only lines from this onCreate.
        ShadowLog.clear();
        // Running Application.onCreate again starts its settings load now, while offline, so the
        // ids can come only from the cache.
        app().onCreate();
        // Four or more AppLog lines are awaited, and three of them must carry the cached ids.
        waitFor(() -> ShadowLog.getLogsForTag("AppLog").size() >= 4);
        List<String> logged = new ArrayList<>();
        ShadowLog.getLogsForTag("AppLog").forEach(item -> logged.add(item.msg));
        assertTrue(logged.containsAll(Arrays.asList("Banner : banner-id", "Interstitial : interstitial-id",
                "NativeAd : native-id")));

        ActivityDetails details = Robolectric.buildActivity(ActivityDetails.class).setup().get();
        AdView banner = (AdView) ((ViewGroup) details.findViewById(R.id.Ad_view)).getChildAt(0);
        // The details screen puts an AdView as the first child of Ad_view, with the cached banner
        // id as its unit id.
        assertEquals("banner-id", banner.getAdUnitId());
    }
}
