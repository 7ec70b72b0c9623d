/*
 * Menu of fifteen characters, each button opening ActivityDetails with its own code, 10 for hayato
 * up to 24 for caroline, in the order the listeners are set. AdsManager is created and its
 * interstitial and native ads are loaded before any listener is attached, so a tap can always
 * reach adsManager. The int codes must match the character cases in ActivityDetails.loadData.
 */
package com.belrazo.ffftools.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belrazo.ffftools.AdsManager;
import com.belrazo.ffftools.ApiAndModels.FetchAllData;
import com.belrazo.ffftools.Helper.MyApplication;
import com.belrazo.ffftools.R;

public class ActivityCharacter extends AppCompatActivity {


    private MyApplication myApplication;
    AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_characters);


        adsManager = new AdsManager(ActivityCharacter.this);
        adsManager.initializeAd();
        // The click count comes from FetchAllData.priorityAds, which ActivitySplash fills from the
        // remote config before it opens the next screen. Integer.parseInt throws
        // NumberFormatException if that string is not a whole number, for example an empty string.
        adsManager.loadInterstitialAd(Integer.parseInt(FetchAllData.priorityAds.getClickCount()));
        adsManager.loadNativeAd();


        // Each button passes a fixed code, so adding a character needs a new code here and a
        // matching case in ActivityDetails.loadData.
        findViewById(R.id.hayato).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(10);
            }
        });
        findViewById(R.id.moco).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(11);
            }
        });
        findViewById(R.id.wukong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(12);
            }
        });
        findViewById(R.id.antonio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(13);
            }
        });
        findViewById(R.id.andrew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(14);
            }
        });
        findViewById(R.id.kelly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(15);
            }
        });
        findViewById(R.id.olivia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(16);
            }
        });
        findViewById(R.id.ford).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(17);
            }
        });
        findViewById(R.id.nikita).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(18);
            }
        });
        findViewById(R.id.misha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(19);
            }
        });
        findViewById(R.id.maxim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(20);
            }
        });
        findViewById(R.id.kla).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(21);
            }
        });
        findViewById(R.id.paloma).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(22);
            }
        });
        findViewById(R.id.miguel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(23);
            }
        });
        findViewById(R.id.caroline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(24);
            }
        });

    }

    /**
     * This overloads Activity.startActivity with an int, so the calls above with 10 to 24 come
     * here and not to the framework method. The intent carries the code under
     * ActivityDetails.EXTRADATA.
     */
    private void startActivity(int dataCode){
        Intent intent = new Intent(getApplicationContext() , ActivityDetails.class);
        intent.putExtra(ActivityDetails.EXTRADATA , dataCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The interstitial is requested right after the details screen is launched.
        adsManager.showInterstitialAd();
    }



}
