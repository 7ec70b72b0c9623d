/*
 * Shows the main menu screen: onCreate sets up an AdsManager, preloads interstitial and native
 * ads, picks a banner source and wires five buttons. Each button opens a section screen and then
 * asks AdsManager for an interstitial. The ad calls and the banner choice read
 * FetchAllData.priorityAds, so that object must already be filled before this screen is created.
 */
package com.belrazo.ffftools.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belrazo.ffftools.AdsManager;
import com.belrazo.ffftools.ApiAndModels.FetchAllData;
import com.belrazo.ffftools.Helper.MyApplication;
import com.belrazo.ffftools.R;

public class ActivityStart extends AppCompatActivity {
    /**
     * Static, so one AdsManager is shared by every ActivityStart instance; each onCreate replaces
     * it with one built on the newest instance.
     */
    static AdsManager adsManager;
    FrameLayout IronBanner;

    private final String TAG = "MainActivity";
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        adsManager = new AdsManager(ActivityStart.this);
        // Initialization is called before any load or show call on this AdsManager.
        adsManager.initializeAd();


        // getClickCount returns text that Integer.parseInt turns into the int passed here; text
        // that is not a whole number throws NumberFormatException and onCreate stops at this line.
        adsManager.loadInterstitialAd(Integer.parseInt(FetchAllData.priorityAds.getClickCount()));
        adsManager.loadNativeAd();

        // Must be looked up before showPrioritizedBanner, because two of its branches hand this
        // container to ActivitySplash.ShowBanner.
        IronBanner = findViewById(R.id.iron_banner_view_container);

        showPrioritizedBanner();




        // Each of the five menu handlers starts its screen first and calls showInterstitialAd only
        // after that request has been made.
        findViewById(R.id.TipsandTricks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ActivityTips.class));
                adsManager.showInterstitialAd();
            }
        });
        findViewById(R.id.Weapons).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ActivityWeapons.class));
                adsManager.showInterstitialAd();
            }
        });
        findViewById(R.id.Characters).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ActivityCharacter.class));
                adsManager.showInterstitialAd();
            }
        });
        findViewById(R.id.Vehicles).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ActivityVehicls.class));
                adsManager.showInterstitialAd();
            }
        });
        findViewById(R.id.Diamonds).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ActivityDiamonds.class));
                adsManager.showInterstitialAd();
            }
        });

    }


    /**
     * Compares priorityAds.getPriority() with two FetchAllData constants: PriorityServer uses the
     * static AdsManager.loadBannerAd, PriorityIronSource makes IronBanner visible and passes it to
     * ActivitySplash.ShowBanner, and any other value falls to a random pick. getPriority() must
     * not return null, since equals is called on its result, and only the PriorityIronSource
     * branch sets IronBanner to VISIBLE.
     */
    public void showPrioritizedBanner() {
        if (FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityServer)) {
            AdsManager.loadBannerAd();
        } else if (FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityIronSource)) {
            IronBanner.setVisibility(View.VISIBLE);
            ActivitySplash.ShowBanner(ActivityStart.this, IronBanner);
            Log.d(TAG, "showPrioritizedBanner: priority iron called");
        } else {
            // No fixed priority: pick one of the two banner sources
            // Only 0 selects the AdsManager banner; any other value goes to ActivitySplash.
            if (FetchAllData.getRandomNumber() == 0) AdsManager.loadBannerAd();
            else ActivitySplash.ShowBanner(ActivityStart.this, IronBanner);
        }

    }

}
