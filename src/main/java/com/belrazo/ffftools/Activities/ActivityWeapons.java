/*
 * Lists seven weapons. Each button opens ActivityDetails with an index from 30 for scar to 36 for
 * m4a1 and then requests an interstitial. onCreate creates and initializes AdsManager and preloads
 * the interstitial. It then finds the banner container and chooses a banner source, and the native
 * ad is preloaded last.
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

public class ActivityWeapons extends AppCompatActivity {

    FrameLayout IronBanner;
    /**
     * Built in onCreate. startActivity(int) uses it to show the interstitial after each weapon's
     * details screen is started.
     */
    AdsManager adsManager;
    private final String TAG = "MainActivity";
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapons);
        adsManager = new AdsManager(ActivityWeapons.this);
         adsManager.initializeAd();
        // The click count is text; Integer.parseInt throws NumberFormatException for anything that
        // is not a whole number.
        adsManager.loadInterstitialAd(Integer.parseInt(FetchAllData.priorityAds.getClickCount()));
        // Assigned before showPrioritizedBanner, which hands it to ActivitySplash.ShowBanner in
        // two branches.
        IronBanner = findViewById(R.id.iron_banner_view_container);
        showPrioritizedBanner();
        adsManager.loadNativeAd();



        // The indexes follow layout order: scar 30, groza 31, famas 32, an94 33, m14 34, ak 35,
        // m4a1 36. This keeps them apart from the tips range 0 to 6 and the vehicles range 40 to
        // 46.
        findViewById(R.id.scar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(30);
            }
        });
        findViewById(R.id.groza).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(31);
            }
        });
        findViewById(R.id.famas).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(32);
            }
        });
        findViewById(R.id.an94).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(33);
            }
        });
        findViewById(R.id.m14).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(34);
            }
        });
        findViewById(R.id.ak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(35);
            }
        });
        findViewById(R.id.m4a1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(36);
            }
        });
    }






    /**
     * Int overload of startActivity. The inner call passes an Intent, so Java binds it to the
     * framework method. The index goes under ActivityDetails.EXTRADATA; for example, famas puts
     * 32.
     */
    private void startActivity(int ind){
        Intent wepIntent = new Intent(getApplicationContext(), ActivityDetails.class);
        wepIntent.putExtra(ActivityDetails.EXTRADATA,ind);
        wepIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(wepIntent);
        // Runs after the details screen is started, so the interstitial request comes after the
        // navigation.
        adsManager.showInterstitialAd();
    }

    /**
     * PriorityServer uses the static AdsManager.loadBannerAd. PriorityIronSource sets IronBanner
     * to VISIBLE and passes it to ActivitySplash.ShowBanner, and any other priority goes to the
     * random pick. equals is called on getPriority(), so that value must not be null.
     */
    public void showPrioritizedBanner(){
        if(FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityServer)){
            AdsManager.loadBannerAd();
        }
        else if (FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityIronSource)){
            IronBanner.setVisibility(View.VISIBLE);
            ActivitySplash.ShowBanner(ActivityWeapons.this, IronBanner);
            Log.d(TAG, "showPrioritizedBanner: priority iron called");
        }
        else{
            // No fixed priority: pick one of the two banner sources
            // Only 0 picks AdsManager; every other value goes to ActivitySplash.
            if(FetchAllData.getRandomNumber() == 0) AdsManager.loadBannerAd();
            else ActivitySplash.ShowBanner(ActivityWeapons.this, IronBanner);
        }

    }
}
