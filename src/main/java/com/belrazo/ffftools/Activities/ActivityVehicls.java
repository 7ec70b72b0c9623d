/*
 * Lists seven vehicles. Each button opens ActivityDetails with an index from 40 for sportscar to
 * 46 for van, then requests an interstitial. onCreate creates and initializes AdsManager and
 * preloads the interstitial. Next it finds the banner container and picks a banner source, and
 * only then does it preload the native ad.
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

public class ActivityVehicls extends AppCompatActivity {
   FrameLayout IronBanner;
    /**
     * Set in onCreate and used by startActivity(int) to request the interstitial after each
     * details screen is started.
     */
    AdsManager adsManager;
    private final String TAG = "MainActivity";
    private MyApplication myApplication;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles);
        adsManager = new AdsManager(ActivityVehicls.this);
         adsManager.initializeAd();
        // Integer.parseInt throws NumberFormatException if the click-count text from priorityAds
        // is not a whole number, which stops onCreate here.
        adsManager.loadInterstitialAd(Integer.parseInt(FetchAllData.priorityAds.getClickCount()));

        // Must be assigned before showPrioritizedBanner, because the PriorityIronSource branch and
        // the random branch both pass it to ActivitySplash.ShowBanner.
        IronBanner = findViewById(R.id.iron_banner_view_container);
        showPrioritizedBanner();

        adsManager.loadNativeAd();

        // The indexes run in layout order: sportscar 40, monstercar 41, motorcycle 42, amphibian
        // 43, militaryjeep 44, tuktuk 45, van 46. They sit above the tips range 0 to 6 and the
        // weapons range 30 to 36 used by the other screens.
        findViewById(R.id.sportscar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(40);
            }
        });

        findViewById(R.id.monstercar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(41);
            }
        });

        findViewById(R.id.motorcycle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(42);
            }
        });

        findViewById(R.id.amphibian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(43);
            }
        });

        findViewById(R.id.militaryjeep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(44);
            }
        });

        findViewById(R.id.tuktuk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(45);
            }
        });

        findViewById(R.id.van).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(46);
            }
        });

    }





    /**
     * Int overload of startActivity. The inner call passes an Intent, so it reaches the framework
     * method. The index is stored under ActivityDetails.EXTRADATA; for example, tuktuk puts 45.
     */
    private void startActivity(int ind){
        Intent vehIntent = new Intent(getApplicationContext(), ActivityDetails.class);
        vehIntent.putExtra(ActivityDetails.EXTRADATA, ind);
        vehIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(vehIntent);
        // Called after the details screen has been started, so the interstitial request follows
        // the navigation.
        adsManager.showInterstitialAd();
    }

    /**
     * PriorityServer selects the static AdsManager.loadBannerAd, and PriorityIronSource makes
     * IronBanner visible before passing it to ActivitySplash.ShowBanner. Any other priority falls
     * to getRandomNumber. getPriority() must return a non-null value because equals is called on
     * it.
     */
    public void showPrioritizedBanner(){
        if(FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityServer)){
            AdsManager.loadBannerAd();
        }
        else if (FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityIronSource)){
            IronBanner.setVisibility(View.VISIBLE);
            ActivitySplash.ShowBanner(ActivityVehicls.this, IronBanner);
            Log.d(TAG, "showPrioritizedBanner: priority iron called");
        }
        else{
            // No fixed priority: pick one of the two banner sources
            // Only 0 picks AdsManager; every other value goes to ActivitySplash.
            if(FetchAllData.getRandomNumber() == 0) AdsManager.loadBannerAd();
            else ActivitySplash.ShowBanner(ActivityVehicls.this, IronBanner);
        }

    }
}
