/*
 * Wraps the ad SDK's builders so screens can start, load and show ads from settings held in
 * FetchAllData's static fields. The constructor binds one initializer and one banner, interstitial
 * and native builder to the given activity. initializeAd and the load methods then copy the
 * priority network, backup network and per-network ids into those builders and build them. Those
 * static fields must be filled before any call, and showing an interstitial chooses between the
 * SDK builder and the IronSource calls on ActivitySplash.
 */
package com.belrazo.ffftools;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.belrazo.ffftools.Activities.ActivitySplash;
import com.belrazo.ffftools.ApiAndModels.FetchAllData;
import com.solodroid.ads.sdk.format.AdNetwork;
import com.solodroid.ads.sdk.format.BannerAd;
import com.solodroid.ads.sdk.format.InterstitialAd;
import com.solodroid.ads.sdk.format.NativeAd;

public class AdsManager {
    Activity activity;
    AdNetwork.Initialize adNetwork;
    /**
     * Static, so each new AdsManager replaces it, and the static loadBannerAd configures the
     * banner for whichever activity was passed last; it stays null until a first instance is
     * constructed.
     */
    @SuppressLint("StaticFieldLeak")
    static BannerAd.Builder bannerAd;
    InterstitialAd.Builder interstitialAd;
    NativeAd.Builder nativeAd;

    public AdsManager(Activity activity) {
        this.activity = activity;
        adNetwork = new AdNetwork.Initialize(activity);
        bannerAd = new BannerAd.Builder(activity);
        interstitialAd = new InterstitialAd.Builder(activity);
        nativeAd = new NativeAd.Builder(activity);
    }


        /**
         * Sets up the SDK initializer from the same priority settings plus the StartApp, Unity and
         * MoPub ids, with debug output off.
         */
        public void initializeAd() {
            adNetwork.setAdStatus(FetchAllData.priorityAds.getADStatue())
                    .setAdNetwork(FetchAllData.priorityAds.getAdType())
                    .setBackupAdNetwork(FetchAllData.priorityAds.getBackupAdNetwork())
                    .setAdMobAppId(null)
                    .setStartappAppId(FetchAllData.startAppAds.getStartappAppId())
                    .setUnityGameId(FetchAllData.unityAds.getUnityGameId())
                    .setMopubBannerId(FetchAllData.mopubAds.getMopubBannerId())
                    .setDebug(false)
                    .build();


    }

    public static void loadBannerAd() {
        bannerAd.setAdStatus(FetchAllData.priorityAds.getADStatue())
                .setAdNetwork(FetchAllData.priorityAds.getAdType())
                .setBackupAdNetwork(FetchAllData.priorityAds.getBackupAdNetwork())
                .setAdMobBannerId(FetchAllData.admob.getAdmobBanner())
                .setUnityBannerId(FetchAllData.unityAds.getUnityBannerId())
                .setAppLovinBannerId(FetchAllData.applovinMaxAds.getAppLovinBannerId())
                .setAppLovinBannerZoneId(FetchAllData.applovinDiscoveryAds.getApplovin_banner_zone_id())
                .setMopubBannerId(FetchAllData.mopubAds.getMopubBannerId())
                .build();
    }

    /**
     * The interval argument is passed straight to the builder. The show methods call show on this
     * same instance's builder, so this should run first on the same AdsManager.
     */
    public void loadInterstitialAd(int interval) {
        interstitialAd.setAdStatus(FetchAllData.priorityAds.getADStatue())
                .setAdNetwork(FetchAllData.priorityAds.getAdType())
                .setBackupAdNetwork(FetchAllData.priorityAds.getBackupAdNetwork())
                .setAdMobInterstitialId(FetchAllData.admob.getAdmobInterstitial())
                .setUnityInterstitialId(FetchAllData.unityAds.getUnityInterstitialId())
                .setAppLovinInterstitialId(FetchAllData.applovinMaxAds.getAppLovinInterstitialId())
                .setAppLovinInterstitialZoneId(FetchAllData.applovinDiscoveryAds.getApplovin_interstitial_zone_id())
                .setMopubInterstitialId(FetchAllData.mopubAds.getMopubInterstitialId())
                .setInterval(interval)
                .build();
    }

    public void loadNativeAd() {
        nativeAd.setAdStatus(FetchAllData.priorityAds.getADStatue())
                .setAdNetwork(FetchAllData.priorityAds.getAdType())
                .setBackupAdNetwork(FetchAllData.priorityAds.getBackupAdNetwork())
                .setAdMobNativeId(FetchAllData.admob.getAdmobNative())
                .setAppLovinNativeId(FetchAllData.applovinMaxAds.getAppLovinNativeManualId())
                .setDarkTheme(false)
                .build();
    }


    /**
     * Chooses the path by the priority string: PriorityServer shows the SDK interstitial,
     * PriorityIronSource calls ActivitySplash's counted IronSource method, and any other value
     * splits the two by FetchAllData.getRandomNumber, with 0 choosing the SDK. For example, a
     * priority matching neither constant with a random result of 1 goes to IronSource.
     */
    public void showInterstitialAd() {
        if (FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityServer)) {
            interstitialAd.show();
        } else if (FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityIronSource)) {
            ActivitySplash.ShowIronInterstitialcount();
        } else {
            if (FetchAllData.getRandomNumber() == 0) {
                interstitialAd.show();
            } else {
                ActivitySplash.ShowIronInterstitialcount();
            }
        }

    }

    /**
     * Makes the same choice as showInterstitialAd, but its IronSource branches call
     * ShowIronInterstitial instead of the counted variant.
     */
    public void showInterstitialAd1Click() {
        if (FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityServer)) {
            interstitialAd.show();
        } else if (FetchAllData.priorityAds.getPriority().equals(FetchAllData.PriorityIronSource)) {
            ActivitySplash.ShowIronInterstitial();
        } else {
            if (FetchAllData.getRandomNumber() == 0) {
                interstitialAd.show();
            } else {
                ActivitySplash.ShowIronInterstitial();
            }
        }

    }

}
