/*
 * At process start, runs BuildConnectionAd in ads mode and stores the banner id it reports. Later
 * setBannerAd calls use that id to add an AdMob banner to a given container. Messages are logged
 * under the tag "AppLog".
 */
package com.belrazo.ffftools.Helper;

import android.app.Application;
import android.os.StrictMode;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.NativeTemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MyApplication extends Application {
    private BuildConnectionAd buildConnectionAd;
    private String bannerAdMob;

    @Override
    public void onCreate() {
        super.onCreate();
        // Installs a VM policy built with no detections set.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Setup errors are only logged, so app start continues without ads.
        try{
            setBuildConnectionAd();
        }catch (Exception e){
            setLog("setBuildConnectionAd : "+e);
        }
    }

    private void setBuildConnectionAd(){
        buildConnectionAd = new BuildConnectionAd(getApplicationContext(), "https://pastes.example/ads-config", true);
        // The listener is attached after the constructor has started the task, so onAdStartConnect
        // is not delivered to it. The result callbacks still arrive later on the main thread.
        buildConnectionAd.setOnAdLoaded(new BuildConnectionAd.OnAdLoaded() {
            @Override
            public void onAdResult(String AdResult) {
                setLog("buildConnectionAd : " + AdResult);
            }

            @Override
            public void onAdStartConnect() {

            }

            @Override
            public void onAdLoaded(String AppID, String Banner, String Interstitial, String NativeAdvanced) {
                try {
                    setLog("Banner : " + Banner);
                    setLog("Interstitial : " + Interstitial);
                    setLog("NativeAd : " + NativeAdvanced);
                    // Of the three ids, only the banner id is stored; the others are only logged.
                    RequestAdMobAd(Banner, Interstitial, NativeAdvanced);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    public void setLog(String msg){
        Log.d("AppLog", msg);
    }



    public void RequestAdMobAd(String bannerHome, String interstitialHome, String nativeAdvanced){
        // Stays null until the ads callback arrives, and is null if the JSON lacked the ids.
        bannerAdMob = bannerHome;
    }


    public void showInterstitial() {
        prepareInterstitialAdMob();
    }
    /**
     * Each call adds a new AdView to the container.
     */
    public void setBannerAd(RelativeLayout AdContainer) {
        prepareBannerAdMob(AdContainer);
    }

    public void setNativeAd(TemplateView NativeAdvanced, CardView NativeFrame) {
    }


    private void prepareBannerAdMob(RelativeLayout AdContainer) {
        AdView adView = new AdView(AdContainer.getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(bannerAdMob);
        AdContainer.addView(adView);
        // With no banner id yet, the SDK refuses to load; the screen opens without the ad.
        try {
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            setLog("prepareBannerAdMob : " + e);
        }
    }

    private void prepareInterstitialAdMob() {

    }

}
