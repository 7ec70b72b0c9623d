/*
 * Shows the home screen: a one-row strip of promoted apps loaded through BuildConnectionAd, plus
 * buttons that open other activities, a store page, a share chooser and a dialog promoting one
 * random app. loadApps registers an onAppsLoaded listener. Its success callback stores the list in
 * myApps and binds it to the strip. Its "FAILED" callback shows the error view and schedules
 * another load. Because myApps starts empty, the promo dialog stays hidden until a load has
 * succeeded. Store links are built from GFXController.GGMarket, falling back to
 * GFXController.GGPlay when no app can handle the first URI.
 */
package com.belrazo.ffftools.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belrazo.ffftools.GFXController;
import com.belrazo.ffftools.Helper.BuildConnectionAd;
import com.belrazo.ffftools.Helper.MyApplication;
import com.belrazo.ffftools.Models.Apps;
import com.belrazo.ffftools.R;
import com.belrazo.ffftools.adapters.AdapterApps;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private MyApplication myApplication;
    /**
     * Starts as an empty list rather than null, so buildAlertDialog can test it before any load
     * finishes. Each successful load replaces it with the received list.
     */
    private List<Apps> myApps = new ArrayList<>();
    private BuildConnectionAd buildConnectionAd;
    /**
     * Rebuilt on every tap of the ad button. The dialog's click listeners read this field, so they
     * dismiss the most recently built dialog.
     */
    private AlertDialog alertDialog;
    private LinearLayout error;
    private ImageView iv_ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        error = findViewById(R.id.error);
        recyclerView = findViewById(R.id.recyclerview_apps);
        // A span count of 1 with HORIZONTAL orientation lays the items out in a single row that
        // scrolls sideways.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        // Results arrive later through onAppsLoaded, so myApps may still be empty when the ad
        // button is first tapped.
        loadApps();

        iv_ads = findViewById(R.id.iv_ads);

        iv_ads.startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_scale_alpha_splash2));

        iv_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildAlertDialog();

            }
        });

        findViewById(R.id.iv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext() , ActivityStart.class));
            }
        });

        findViewById(R.id.iv_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRate();
            }
        });

        findViewById(R.id.iv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext() , ActivityPrivacy.class));
            }
        });

        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShareApp();
            }
        });



    }

    private void loadApps() {

        // Each call builds a new connection and attaches a new listener. A "FAILED" result calls
        // this method again five seconds later.
        buildConnectionAd = new BuildConnectionAd(getApplicationContext(), "https://pastebin.com/3g8AcSiB", false);
        // Because the listener is an inner class, its callbacks can update this activity's views
        // and myApps directly.
        buildConnectionAd.setOnAppsLoaded(new onAppsLoaded());
    }

    /**
     * The dialog is built on every call, but it is shown only when myApps holds at least one
     * entry; an empty list leaves it unshown. Since it is not cancelable, the user can close it
     * only through the install or close buttons.
     */
    private void buildAlertDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.ad_dialog, null);
        alert.setView(view).setCancelable(false);
        alertDialog = alert.create();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (myApps != null && myApps.size() > 0) {
            alertDialog.show();
        } else {
            // nothing to promote until the app list has loaded
            return;
        }

        ImageView iv_app_icon = view.findViewById(R.id.imgLogo);
        TextView tv_app_name = view.findViewById(R.id.app_name);

        // nextInt(size) returns a value from 0 to size-1, for example 0, 1 or 2 for three apps.
        // The install button reuses the same index, so it opens the app whose name and icon are
        // shown.
        int index = new Random().nextInt(myApps.size());

        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        tv_app_name.setText(myApps.get(index).getAppName() + "");
        // DiskCacheStrategy.ALL keeps both the downloaded and the transformed icon on disk, so
        // showing the same app again reuses them.
        Glide.with(getApplicationContext()).load(myApps.get(index).getAppIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_app_icon);

        view.findViewById(R.id.ad_install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openApp(myApps.get(index).getAppLink());
                alertDialog.dismiss();

            }
        });

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });
    }



    private class onAppsLoaded implements BuildConnectionAd.OnAppsLoaded {
        @Override
        public void onAppsStartConnect() {
            setLog("onAppsStartConnect");
        }

        @Override
        public void onAppsLoaded(List<Apps> appsList) {
            setLog("onAppsLoaded");
            // Kept so that buildAlertDialog picks from the same list the strip shows.
            myApps = appsList;

            // Undoes what an earlier failure did: the strip becomes visible and the error view is
            // hidden again.
            recyclerView.setVisibility(View.VISIBLE);
            error.setVisibility(View.GONE);
            // A new adapter is created on each successful load and replaces the previous one.
            AdapterApps adapterApps = new AdapterApps(getApplicationContext() , appsList);
            recyclerView.setAdapter(adapterApps);
            adapterApps.notifyDataSetChanged();
        }

        @Override
        public void onAppsFailed(String Message) {
            setLog("onAppsFailed : " + Message);
            // Only the message "FAILED", in any case, hides the strip, shows the error view and
            // starts a new load after five seconds. Any other message is only logged.
            if(Message.equalsIgnoreCase("FAILED")){
                recyclerView.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                // Posting on the RecyclerView runs the retry on the main thread after 5000 ms.
                // Each retry builds a fresh connection and listener, so the loop continues every
                // five seconds while failures keep arriving.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadApps();
                    }
                }, 5000);
            }
        }
    }

    /**
     * Appends app_link to GGMarket. If no activity can handle that URI, the resulting
     * ActivityNotFoundException leads to a second attempt with GGPlay + app_link.
     */
    private void openApp(String app_link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GFXController.GGMarket + app_link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GFXController.GGPlay + app_link)));
        }
    }

    /**
     * Uses the same two-step fallback as openApp, but targets this app's own package name.
     */
    private void getRate() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(GFXController.GGMarket + getPackageName()));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GFXController.GGPlay + getPackageName())));
        }
    }

    /**
     * Opens a chooser for a plain-text message whose subject is the app_name string. Any exception
     * is swallowed, so a failure leaves the screen unchanged.
     */
    private void getShareApp() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Share Application");
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {

        }
    }

    /**
     * Back does not simply close this screen: it starts ActivityTranding and then finishes this
     * activity, which removes it from the back stack.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(getApplicationContext() , ActivityTranding.class));
        finish();
    }

    /**
     * All messages are logged at debug level under the tag "ActivityApps".
     */
    private void setLog(String message) {
        Log.d("ActivityApps", message);
    }
}
