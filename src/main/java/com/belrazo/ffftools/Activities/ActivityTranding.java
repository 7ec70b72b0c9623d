/*
 * Shows a three-column grid of apps loaded through BuildConnectionAd and retries every five
 * seconds after a load reports FAILED. The back key is disabled, so the exit button is the way
 * out. The exit button opens a rating dialog that cannot be cancelled. Its done button tries to
 * open this package's store listing and closes the dialog, while its cancel button opens
 * ActivityThanks and finishes this screen.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrazo.ffftools.GFXController;
import com.belrazo.ffftools.Helper.BuildConnectionAd;
import com.belrazo.ffftools.Helper.MyApplication;
import com.belrazo.ffftools.Models.Apps;
import com.belrazo.ffftools.R;
import com.belrazo.ffftools.adapters.AdapterApps;

import java.util.List;

public class ActivityTranding extends AppCompatActivity {
    private ImageView exit;
    private LinearLayout error;
    private RecyclerView recyclerView;

    /**
     * Holds the newest dialog. Each tap on exit builds a new one and overwrites this field, and
     * the done handler dismisses whichever dialog the field holds when it is clicked.
     */
    private AlertDialog alertDialog;
    /**
     * Replaced by a new instance on every call to loadApps, including each retry.
     */
    private BuildConnectionAd buildConnectionAd;
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading);

        exit = findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildAlertDialog();
            }
        });

        error = findViewById(R.id.error);
        exit.setAnimation(AnimationUtils.loadAnimation(this, R.anim.s_exit_right_to_left));
        findViewById(R.id.app_name1).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_name_left_to_right));

        recyclerView = findViewById(R.id.recyclerview_trand);
        // setHasFixedSize tells RecyclerView that changes to the adapter's content do not change
        // its own size.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.setHasFixedSize(true);
        loadApps();

    }



    /**
     * Each call builds a new BuildConnectionAd from the address string and false, then registers
     * three callbacks. Success shows the grid and hides the error view, while a FAILED result does
     * the opposite and schedules the next call.
     */
    private void loadApps() {
        buildConnectionAd = new BuildConnectionAd(getApplicationContext(), "https://pastebin.com/3g8AcSiB", false);
        buildConnectionAd.setOnAppsLoaded(new BuildConnectionAd.OnAppsLoaded() {
            @Override
            public void onAppsStartConnect() {
                setLog("onAppsStartConnect");
            }

            @Override
            public void onAppsLoaded(List<Apps> apps) {
                setLog("onAppsLoaded");
                recyclerView.setVisibility(View.VISIBLE);
                error.setVisibility(View.GONE);
                // A new adapter is built for each successful load, so a later load replaces the
                // whole list and does not add to it.
                AdapterApps adapterApps = new AdapterApps(getApplicationContext(), apps);
                recyclerView.setAdapter(adapterApps);
                adapterApps.notifyDataSetChanged();
            }

            @Override
            public void onAppsFailed(String s) {
                setLog("onAppsFailed : " + s);
                // Only the failure text "FAILED", in any letter case, hides the grid, shows the
                // error view and starts another load after five seconds. Any other text leaves the
                // screen unchanged.
                if (s.equalsIgnoreCase("FAILED")) {
                    recyclerView.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                    // postDelayed on the RecyclerView runs the retry on the main thread after 5000
                    // ms. As long as loads keep reporting FAILED, this code keeps scheduling
                    // retries without any count limit.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadApps();
                        }
                    }, 5000);
                }

            }
        });
    }




    /**
     * Inflates rate_dialog and shows it. Because setCancelable(false) is set, neither the back key
     * nor an outside tap closes the dialog, so only done_rate and cancel_rate leave it.
     */
    private void buildAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityTranding.this);
        View view = getLayoutInflater().inflate(R.layout.rate_dialog, null);
        builder.setView(view).setCancelable(false);
        alertDialog = builder.create();
        // The window is reached after create and before show. A transparent background leaves only
        // the inflated layout's own drawing visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        view.findViewById(R.id.done_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRate();
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.cancel_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ActivityThanks.class));
               ActivityTranding.this.finish();
            }
        });
    }



    /**
     * First tries GFXController.GGMarket followed by the package name. If no installed app handles
     * that URI, startActivity throws ActivityNotFoundException and the GGPlay prefix with the same
     * package name is started instead.
     */
    private void getRate() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GFXController.GGMarket + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GFXController.GGPlay + getPackageName())));
        }
    }

    private void setLog(String message){
        Log.d(ActivityTranding.class.getSimpleName(), message);
    }


    /**
     * Left empty so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
