/*
 * Walks the guide as a user does: the splash fetches its config from ConfigServer on the port that
 * the app's JsonUrl resource names, then leads through the apps grid and the home screen to the
 * start screen. startThroughSplash runs that path for the tests that need the start screen, going
 * offline after the config arrives. The tests then click through the five section screens to the
 * details screen and check the integer code each button sends. They also check which interstitial
 * each priority and click count shows, and what details shows for each code. FetchAllData and
 * ActivitySplash keep static state that the tests set and read directly.
 */
package com.belrazo.ffftools;

import static com.belrazo.ffftools.TestSupport.app;
import static com.belrazo.ffftools.TestSupport.goOffline;
import static com.belrazo.ffftools.TestSupport.nextStarted;
import static com.belrazo.ffftools.TestSupport.start;
import static com.belrazo.ffftools.TestSupport.waitFor;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrazo.ffftools.Activities.ActivityApps;
import com.belrazo.ffftools.Activities.ActivityCharacter;
import com.belrazo.ffftools.Activities.ActivityDetails;
import com.belrazo.ffftools.Activities.ActivityDiamonds;
import com.belrazo.ffftools.Activities.ActivitySplash;
import com.belrazo.ffftools.Activities.ActivityStart;
import com.belrazo.ffftools.Activities.ActivityTips;
import com.belrazo.ffftools.Activities.ActivityVehicls;
import com.belrazo.ffftools.Activities.ActivityWeapons;
import com.belrazo.ffftools.Activities.MainActivity;
import com.belrazo.ffftools.ApiAndModels.FetchAllData;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The guide as a user meets it: the splash against the config server's stand-in, the apps grid and
 * home screen it leads through, the start screen, the five section screens and the details screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideFlowTest {

    private HttpServer configServer;

    @Before
    public void startConfigServer() throws Exception {
        // fetchData is static, so clearing it makes the wait in startThroughSplash depend on this
        // test's own fetch.
        FetchAllData.fetchData = null;
        // The server listens on the port of the URL that the app fetches from, read from the same
        // string resource.
        configServer = ConfigServer.start(URI.create(app().getString(R.string.JsonUrl)).getPort());
    }

    @After
    public void stopConfigServer() {
        configServer.stop(0);
    }

    private ActivityStart startThroughSplash() throws Exception {
        ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
        waitFor(() -> FetchAllData.fetchData != null);
        // The config has arrived: the ironSource key and the click count of three come from
        // ConfigServer's answer.
        assertEquals("stub-iron-app-key", FetchAllData.ironsourceAds.getIronAppKey());
        assertEquals("3", FetchAllData.priorityAds.getClickCount());
        // Nothing has started yet; the splash hands off only after its delay.
        assertNull(nextStarted());
        // Moving the main looper clock three seconds lets the hand-off run without waiting in real
        // time.
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        assertTrue(splash.isFinishing());
        // Offline, the apps lists on the way read only the cache and reach no outside host.
        goOffline();
        ActivityApps apps = start(nextStarted());
        apps.findViewById(R.id.start).performClick();
        MainActivity main = start(nextStarted());
        main.findViewById(R.id.iv_start).performClick();
        return start(nextStarted());
    }

    @Test
    public void splashLoadsConfigAndLeadsThroughAppsAndHomeToStartWithIronBanner() throws Exception {
        ActivityStart start = startThroughSplash();
        FrameLayout banner = start.findViewById(R.id.iron_banner_view_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The start screen shows the same banner view that the splash keeps in a static field, not
        // a new one.
        assertSame(ActivitySplash.BannerView, banner.getChildAt(0));
    }

    @Test
    public void splashShowsConnectionMessageWhenConfigServerIsDownOrAnswersAnError() throws Exception {
        // The address is kept so that a second server can be opened on the port the app fetches
        // from.
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), configServer.getAddress().getPort());
        configServer.stop(0);
        // false: nothing listens, so the connection is refused; true: a server answers, but only
        // with 404.
        for (boolean answers : new boolean[] {false, true}) {
            if (answers) {
                // A server with no handler answers 404 to every request.
                configServer = HttpServer.create(address, 0);
                configServer.start();
            }
            ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
            TextView connect = splash.findViewById(R.id.connect);
            waitFor(() -> connect.getText().length() > 0);
            assertEquals(app().getString(R.string.connection_unavailable), connect.getText().toString());
            // Even after five more seconds on the clock, a failed config starts no activity.
            ShadowLooper.idleMainLooper(5000, MILLISECONDS);
            assertNull(nextStarted());
        }
    }

    @Test
    public void startButtonsOpenSectionsWhoseButtonsOpenDetailsWithTheirCodes() throws Exception {
        ActivityStart start = startThroughSplash();
        Class<?>[] sections = {ActivityTips.class, ActivityWeapons.class, ActivityCharacter.class,
                ActivityVehicls.class, ActivityDiamonds.class};
        // Each section's codes start here and rise by one per button; for example, Weapons' second
        // button, groza (b = 2), gives 30 + 2 - 1 = 31.
        int[] firstCodes = {0, 30, 10, 40, 50};
        // The first id in each row is the start-screen button that opens the section; the rest are
        // that section's buttons, in code order.
        int[][] buttons = {
                {R.id.TipsandTricks, R.id.tt1, R.id.tt2, R.id.tt3, R.id.tt4, R.id.tt5, R.id.tt6, R.id.tt7},
                {R.id.Weapons, R.id.scar, R.id.groza, R.id.famas, R.id.an94, R.id.m14, R.id.ak, R.id.m4a1},
                {R.id.Characters, R.id.hayato, R.id.moco, R.id.wukong, R.id.antonio, R.id.andrew, R.id.kelly,
                        R.id.olivia, R.id.ford, R.id.nikita, R.id.misha, R.id.maxim, R.id.kla, R.id.paloma,
                        R.id.miguel, R.id.caroline},
                {R.id.Vehicles, R.id.sportscar, R.id.monstercar, R.id.motorcycle, R.id.amphibian,
                        R.id.militaryjeep, R.id.tuktuk, R.id.van},
                {R.id.Diamonds, R.id.main_tt1, R.id.main_tt2, R.id.main_tt3}};
        for (int s = 0; s < sections.length; s++) {
            start.findViewById(buttons[s][0]).performClick();
            Intent opened = nextStarted();
            assertEquals(sections[s].getName(), opened.getComponent().getClassName());
            Activity section = start(opened);
            for (int b = 1; b < buttons[s].length; b++) {
                section.findViewById(buttons[s][b]).performClick();
                Intent details = nextStarted();
                assertEquals(ActivityDetails.class.getName(), details.getComponent().getClassName());
                // -1 is the default when the extra is missing, and no expected code is negative.
                assertEquals(firstCodes[s] + b - 1, details.getIntExtra(ActivityDetails.EXTRADATA, -1));
            }
        }
    }

    @Test
    public void interstitialFollowsPriorityAndClickCount() throws Exception {
        ActivityStart start = startThroughSplash();
        int[] shown = {0};
        View tips = start.findViewById(R.id.TipsandTricks);

        // "ironsource": every third click shows the ironSource interstitial.
        ActivitySplash.count = 1;
        // The ironSource class on the test classpath calls onInterstitialAdOpened only when an
        // interstitial is loaded and shown, so shown[0] counts the ads actually shown.
        IronSource.setInterstitialListener(new Shown(shown));
        for (int click = 1; click <= 3; click++) {
            tips.performClick();
            assertEquals(click == 3 ? 1 : 0, shown[0]);
        }
        // After the ad on the third click, count is back at 1.
        assertEquals(1, ActivitySplash.count);

        // "server": the ad SDK's interstitial, never ironSource's.
        FetchAllData.priorityAds.setPriority(FetchAllData.PriorityServer);
        for (int click = 0; click < 5; click++) {
            tips.performClick();
        }
        // Under "server", five clicks leave count at 1.
        assertEquals(1, ActivitySplash.count);

        // Any other word: a random pick between the two on each click.
        FetchAllData.priorityAds.setPriority("random");
        // A click count of 1000 cannot be reached in 40 clicks, so only the random pick changes
        // count here.
        FetchAllData.priorityAds.setClickCount("1000");
        for (int click = 0; click < 40; click++) {
            tips.performClick();
        }
        // count starts at 1 and can reach at most 41; the bounds require that some clicks, but not
        // all of them, raised it.
        assertTrue(ActivitySplash.count > 1 && ActivitySplash.count < 41);
    }

    @Test
    public void detailsShowTheTitleAndTextOfEachCodeAndKeepTheLayoutsForOthers() throws Exception {
        // First code, entries, title (a prefix where each entry has its own) and text prefix.
        Object[][] ranges = {{0, 7, "tips_title", "tips_"}, {10, 15, "chracters_title_", "chracters_"},
                {30, 7, "weapons_title_", "weapons_"}, {40, 7, "Vehicls_title_", "Vehicls_"},
                {50, 3, "Diamonds_title", "Diamonds_btn"}};
        for (Object[] range : ranges) {
            for (int n = 1; n <= (int) range[1]; n++) {
                Activity details = details((int) range[0] + n - 1);
                String title = (String) range[2];
                // A title name ending in "_" gets the entry number appended, for example weapons
                // entry 2 (code 31) reads "weapons_title_2"; tips uses "tips_title" for every
                // entry.
                assertEquals(string(title.endsWith("_") ? title + n : title), text(details, R.id.title));
                // The text name is the prefix plus the entry number, for example "Diamonds_btn3"
                // for code 52.
                assertEquals(string(range[3] + "" + n), text(details, R.id.text_data));
            }
        }
        // Code 7 falls between tips (0 to 6) and characters (10 to 24), so details falls back to
        // the app name and a default prompt.
        Activity unknown = details(7);
        assertEquals(app().getString(R.string.app_name), text(unknown, R.id.title));
        assertEquals("Pick an entry to read about it.", text(unknown, R.id.text_data));
        unknown.findViewById(R.id.iv_back).performClick();
        assertTrue(unknown.isFinishing());
    }

    private static Activity details(int code) {
        Intent intent = new Intent(app(), ActivityDetails.class).putExtra(ActivityDetails.EXTRADATA, code);
        return Robolectric.buildActivity(ActivityDetails.class, intent).setup().get();
    }

    private static String string(String name) {
        // getIdentifier returns 0 for a name with no string resource, and getString then throws,
        // so a misspelled name fails the test.
        return app().getString(app().getResources().getIdentifier(name, "string", app().getPackageName()));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Counts the interstitials that ironSource shows. */
    private static class Shown implements InterstitialListener {
        /**
         * The test shares this array with the listener and reads the count from it.
         */
        private final int[] shown;

        Shown(int[] shown) {
            this.shown = shown;
        }

        public void onInterstitialAdOpened() {
            shown[0]++;
        }

        public void onInterstitialAdReady() {}
        public void onInterstitialAdLoadFailed(IronSourceError error) {}
        public void onInterstitialAdClosed() {}
        public void onInterstitialAdShowSucceeded() {}
        public void onInterstitialAdShowFailed(IronSourceError error) {}
        public void onInterstitialAdClicked() {}
    }
}
