/*
 * Lists seven tips. Each of the buttons tt1 to tt7 opens ActivityDetails with its own index and
 * then requests an interstitial. onCreate creates and initializes AdsManager, preloads
 * interstitial and native ads, then finds the banner container and chooses a banner source.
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

public class ActivityTips extends AppCompatActivity {

    /**
     * Set in onCreate and used by startActivity(int) to show the interstitial after each tip is
     * opened.
     */
    AdsManager adsManager;
    FrameLayout IronBanner;

    private final String TAG = "MainActivity";
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

        adsManager = new AdsManager(ActivityTips.this);
        adsManager.initializeAd();
        // The click count arrives as text; Integer.parseInt throws NumberFormatException if it is
        // not a whole number.
        adsManager.loadInterstitialAd(Integer.parseInt(FetchAllData.priorityAds.getClickCount()));
        adsManager.loadNativeAd();

        // Found before showPrioritizedBanner, which passes this container to
        // ActivitySplash.ShowBanner in two of its branches.
        IronBanner = findViewById(R.id.iron_banner_view_container);

        showPrioritizedBanner();

        // tt1 sends index 0, and each following button adds one, so tt4 sends 3 and tt7 sends 6.
        findViewById(R.id.tt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(0);
            }
        });

        findViewById(R.id.tt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(1);
            }
        });

        findViewById(R.id.tt3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(2);
            }
        });

        findViewById(R.id.tt4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(3);
            }
        });

        findViewById(R.id.tt5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(4);

            }
        });

        findViewById(R.id.tt6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(5);
            }
        });

        findViewById(R.id.tt7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(6);
            }
        });
    }



    /**
     * Overloads startActivity with an int. The inner call passes an Intent, so Java resolves it to
     * the framework startActivity and not back to this method. The index goes into the extra keyed
     * by ActivityDetails.EXTRADATA; for example, tapping tt3 puts 2.
     */
    private void startActivity(int index){
        Intent intent = new Intent(getApplicationContext(), ActivityDetails.class);
        intent.putExtra(ActivityDetails.EXTRADATA,index);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The interstitial is requested only after the details screen has been started.
        adsManager.showInterstitialAd();
    }


    /**
     * Same three-way choice as the menu screen: PriorityServer loads the AdsManager banner,
     * PriorityIronSource shows IronBanner through ActivitySplash, and anything else uses
     * getRandomNumber. In that case only 0 picks AdsManager.loadBannerAd, and every other value
     * goes to ActivitySplash.ShowBanner. getPriority() must not be null.
     */
    public void showPrioritizedBanner() {
        if (FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityServer)) {
            AdsManager.loadBannerAd();
        } else if (FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityIronSource)) {
            IronBanner.setVisibility(View.VISIBLE);
            ActivitySplash.ShowBanner(ActivityTips.this, IronBanner);
            Log.d(TAG, "showPrioritizedBanner: priority iron called");
        } else {
            // No fixed priority: pick one of the two banner sources
            if (FetchAllData.getRandomNumber() == 0) AdsManager.loadBannerAd();
            else ActivitySplash.ShowBanner(ActivityTips.this, IronBanner);
        }

    }
}
