/*
 * Tests the screens that list other apps while offline, so every list comes from the settings
 * cache that offlineWithCache writes before each activity is created. Each test builds its
 * activity with Robolectric, waits on the main looper through TestSupport.waitFor for the rows,
 * then clicks buttons and reads the intents the app asked Android to start, oldest first. The
 * tests cover the home screen, the apps grid and the trending grid, plus the privacy and thanks
 * screens those lists lead to, and how a list fails and retries when no cache can be read.
 */
package com.belrazo.ffftools;

import static com.belrazo.ffftools.TestSupport.SETTINGS;
import static com.belrazo.ffftools.TestSupport.app;
import static com.belrazo.ffftools.TestSupport.goOffline;
import static com.belrazo.ffftools.TestSupport.nextStarted;
import static com.belrazo.ffftools.TestSupport.offlineWithCache;
import static com.belrazo.ffftools.TestSupport.waitFor;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrazo.ffftools.Activities.ActivityApps;
import com.belrazo.ffftools.Activities.ActivityPrivacy;
import com.belrazo.ffftools.Activities.ActivityStart;
import com.belrazo.ffftools.Activities.ActivityThanks;
import com.belrazo.ffftools.Activities.ActivityTranding;
import com.belrazo.ffftools.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The screens that list other apps, offline with the list in the app's settings cache, and the
 * screens they lead to.
 */
@RunWith(RobolectricTestRunner.class)
public class AppListsTest {

    /**
     * Every store intent's data is this prefix plus a package name, so the assertions compare
     * whole data strings.
     */
    private static final String MARKET = "market://details?id=";

    /** Waits until a list shows both cached apps and returns the text of each row. */
    private static String[] shownApps(Activity screen, int listId) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        // waitFor gives up after about ten seconds without failing, so the assertion below is what
        // fails a list that never fills.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        return new String[] {name(list.getChildAt(0)), name(list.getChildAt(1))};
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.appName)).getText().toString();
    }

    /** How many loads of the home screen's list have failed so far. */
    private static long failedLoads() {
        // Only log lines with exactly this message count, so other ActivityApps logs do not change
        // the total.
        return ShadowLog.getLogsForTag("ActivityApps").stream().filter(log -> log.msg.equals("onAppsFailed : FAILED")).count();
    }

    private static void assertStarted(Class<?> activity) {
        // nextStarted removes the oldest started intent, so each call consumes one and the checks
        // must follow the order of the clicks; with none left it returns null and this line
        // throws.
        assertEquals(activity.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mainActivityShowsCachedAppsPromotesOneAndStartsItsIntents() throws Exception {
        offlineWithCache(SETTINGS);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Alpha Beta", String.join(" ", shownApps(main, R.id.recyclerview_apps)));

        // The ad button opens a dialog that promotes one of the cached apps, and the test does not
        // fix which one.
        main.findViewById(R.id.iv_ads).performClick();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        String promoted = ((TextView) promo.findViewById(R.id.app_name)).getText().toString();
        promo.findViewById(R.id.ad_install).performClick();
        // The package comes from the promoted name, for example "Beta" gives "com.example.beta",
        // which matches the SETTINGS entry for either app.
        assertEquals(MARKET + "com.example." + promoted.toLowerCase(), nextStarted().getDataString());
        assertFalse(promo.isShowing());

        main.findViewById(R.id.iv_rate).performClick();
        assertEquals(MARKET + "com.belrazo.ffftools", nextStarted().getDataString());
        main.findViewById(R.id.iv_privacy).performClick();
        assertStarted(ActivityPrivacy.class);
        main.findViewById(R.id.iv_share).performClick();
        // The share button starts a chooser, and the chooser's EXTRA_INTENT holds the actual send
        // intent, so the test unwraps it before checking the action and subject.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app().getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        main.findViewById(R.id.iv_start).performClick();
        assertStarted(ActivityStart.class);

        // Back on the home screen does not simply close it: it starts the trending screen first
        // and then finishes.
        main.onBackPressed();
        assertStarted(ActivityTranding.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void whileNoAppIsLoadedThePromoStaysClosedAndTheListRetriesFiveSecondsAfterEachFailure() throws Exception {
        goOffline();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Offline with no cache, the first load fails at once.
        waitFor(() -> failedLoads() == 1);
        // Sleeping and running only the tasks that are already due, without moving the looper
        // clock, shows that no retry comes before its delay.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failedLoads());
        // Moving the clock five seconds releases the retry, which fails again and makes the second
        // log line.
        ShadowLooper.idleMainLooper(5, SECONDS);
        waitFor(() -> failedLoads() == 2);
        assertEquals(2, failedLoads());
        main.findViewById(R.id.iv_ads).performClick();
        // With no app loaded, the ad button opens no dialog, so the latest dialog stays null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void appsGridShowsCachedAppsAndStartOpensMainActivity() throws Exception {
        offlineWithCache(SETTINGS);
        ActivityApps apps = Robolectric.setupActivity(ActivityApps.class);
        assertEquals("Alpha Beta", String.join(" ", shownApps(apps, R.id.recyclerview_apps)));
        apps.findViewById(R.id.start).performClick();
        assertStarted(MainActivity.class);
        assertTrue(apps.isFinishing());
    }

    @Test
    public void trendingGridShowsCachedAppsAndOnlyTheRateDialogLeaves() throws Exception {
        offlineWithCache(SETTINGS);
        ActivityTranding trending = Robolectric.setupActivity(ActivityTranding.class);
        assertEquals("Alpha Beta", String.join(" ", shownApps(trending, R.id.recyclerview_trand)));

        // Back on the trending screen neither finishes it nor starts anything; only the rate
        // dialog leaves.
        trending.onBackPressed();
        assertFalse(trending.isFinishing());
        assertNull(nextStarted());

        trending.findViewById(R.id.exit).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        // Done in the rate dialog opens this app's own store page and closes the dialog.
        rate.findViewById(R.id.done_rate).performClick();
        assertEquals(MARKET + "com.belrazo.ffftools", nextStarted().getDataString());
        assertFalse(rate.isShowing());

        trending.findViewById(R.id.exit).performClick();
        // Cancel in a second rate dialog goes to the thanks screen and finishes the trending
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_rate).performClick();
        assertStarted(ActivityThanks.class);
        assertTrue(trending.isFinishing());
    }

    @Test
    public void listScreensShowTheirErrorViewWhenTheListCannotBeRead() throws Exception {
        // Two unreadable settings texts: one that is not JSON, and one whose app entry lacks the
        // icon and package keys.
        for (String settings : new String[] {"not json", "{\"MoreApps\":[{\"name\":\"Alpha\"}]}"}) {
            offlineWithCache(settings);
            ActivityApps apps = Robolectric.setupActivity(ActivityApps.class);
            View error = apps.findViewById(R.id.error);
            waitFor(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals(View.GONE, apps.findViewById(R.id.recyclerview_apps).getVisibility());
        }
    }

    @Test
    public void installOpensTheStoreAndFallsBackToTheWebLinkOfThatPackage() throws Exception {
        offlineWithCache(SETTINGS);
        ActivityApps apps = Robolectric.setupActivity(ActivityApps.class);
        shownApps(apps, R.id.recyclerview_apps);
        // Row 1 is Beta, the second cached app.
        View install = ((RecyclerView) apps.findViewById(R.id.recyclerview_apps)).getChildAt(1).findViewById(R.id.install);

        install.performClick();
        assertEquals(MARKET + "com.example.beta", nextStarted().getDataString());

        // With no store app, only the web link can be opened.
        String web = "http://play.google.com/store/apps/details?id=com.example.beta";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web link gets an activity that resolves it.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checks on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves, so the market intent fails and the app has to fall back to the web
        // link.
        shadowOf(app()).checkActivities(true);
        install.performClick();
        Intent opened = nextStarted();
        assertEquals(web, opened.getDataString());
        // The fallback intent must carry FLAG_ACTIVITY_NEW_TASK as well as the web link.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void privacyShowsThePolicyAndThanksShowsItsMessage() {
        ActivityPrivacy privacy = Robolectric.setupActivity(ActivityPrivacy.class);
        // The shadow WebView records the last URL passed to loadUrl, so this checks the request
        // without any network.
        assertEquals(GFXController.PRIVACY_POLICY, shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
        ActivityThanks thanks = Robolectric.setupActivity(ActivityThanks.class);
        // The thanks layout's root is read as the first child of the content frame and expected to
        // be a TextView.
        TextView message = (TextView) ((ViewGroup) thanks.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app().getString(R.string.thanks), message.getText().toString());
    }
}
