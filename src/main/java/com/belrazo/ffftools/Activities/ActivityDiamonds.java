/*
 * Diamonds screen with three buttons that open ActivityDetails with codes 50, 51 and 52, and a
 * banner whose network is picked from the remote priority. onCreate sets up AdsManager first, then
 * finds the ironSource banner container before showPrioritizedBanner, because that method may add
 * the banner into it.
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

public class ActivityDiamonds extends AppCompatActivity {

    private final String TAG = "MainActivity";
    private MyApplication myApplication;

    FrameLayout IronBanner;
    AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamonds);

        adsManager = new AdsManager(ActivityDiamonds.this);
        adsManager.initializeAd();
        // The click count string comes from the config that ActivitySplash stores in FetchAllData.
        // A value that is not a number makes Integer.parseInt throw.
        adsManager.loadInterstitialAd(Integer.parseInt(FetchAllData.priorityAds.getClickCount()) );
        IronBanner = findViewById(R.id.iron_banner_view_container);

        showPrioritizedBanner();
        adsManager.loadNativeAd();


        findViewById(R.id.main_tt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(50);
            }
        });
        findViewById(R.id.main_tt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(51);
            }
        });
        findViewById(R.id.main_tt3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(52);
            }
        });


    }

    /**
     * This uses the same pattern as ActivityCharacter: an int overload of startActivity that puts
     * the code under ActivityDetails.EXTRADATA and then asks for the interstitial.
     */
    private void startActivity(int dataCode){
        Intent intent = new Intent(getApplicationContext() , ActivityDetails.class);
        intent.putExtra(ActivityDetails.EXTRADATA , dataCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        adsManager.showInterstitialAd();
    }

    /**
     * The first match wins. The server priority uses the AdsManager banner. The ironSource
     * priority makes the container visible and moves the shared static ironSource banner into it.
     * Any other value picks between them at random: 0 from getRandomNumber means AdsManager, and
     * any other number means ironSource without changing the container's visibility here.
     */
    public void showPrioritizedBanner() {
        if (FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityServer)) {
            AdsManager.loadBannerAd();
        } else if (FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityIronSource)) {
            IronBanner.setVisibility(View.VISIBLE);
            // ShowBanner does nothing if ActivitySplash has created no banner. Otherwise it first
            // removes the banner from its old parent, so the same banner can move from screen to
            // screen.
            ActivitySplash.ShowBanner(ActivityDiamonds.this, IronBanner);
            Log.d(TAG, "showPrioritizedBanner: priority iron called");
        } else {
            if (FetchAllData.getRandomNumber() == 0) {
                AdsManager.loadBannerAd();
            } else {
                ActivitySplash.ShowBanner(ActivityDiamonds.this, IronBanner);
            }
        }
    }

}
