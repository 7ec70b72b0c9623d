package com.belrazo.ffftools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Steps the tests share: the app, its settings cache, its network state, the main looper and the
 * activities it asks Android to start.
 */
final class TestSupport {

    /** The remote settings file: the ad ids and the apps list, as the app caches them. */
    static final String SETTINGS = "{\"AdsController\":{\"AdmobId\":\"app-id\",\"Banner\":\"banner-id\","
            + "\"Interstitial\":\"interstitial-id\",\"Native\":\"native-id\"},\"MoreApps\":["
            + "{\"name\":\"Alpha\",\"icon\":\"/none/alpha.png\",\"package\":\"com.example.alpha\"},"
            + "{\"name\":\"Beta\",\"icon\":\"/none/beta.png\",\"package\":\"com.example.beta\"}]}";

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until done holds, while background work such as downloads goes on. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void goOffline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static File cache() {
        return new File(app().getFilesDir(), "AdsSetting.json");
    }

    static void offlineWithCache(String json) throws IOException {
        goOffline();
        Files.write(cache().toPath(), json.getBytes());
    }

    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts the activity that an intent names, as Android does. */
    static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
