package com.belrazo.ffftools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrazo.ffftools.Activities.ActivitySplash;
import com.belrazo.ffftools.ApiAndModels.FetchAllData;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host, the config server's stand-in of stubs/ serving:
 * creates ActivitySplash as Android does, lets the config arrive and the hand-off delay pass, starts
 * each activity the app asks for, and prints what each screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        HttpServer server = ConfigServer.start(URI.create(TestSupport.app().getString(R.string.JsonUrl)).getPort());
        try {
            Activity screen = Robolectric.setupActivity(ActivitySplash.class);
            print(screen);
            TestSupport.waitFor(() -> FetchAllData.fetchData != null);
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            for (Intent next; (next = TestSupport.nextStarted()) != null; ) {
                print(TestSupport.start(next));
            }
        } finally {
            server.stop(0);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
