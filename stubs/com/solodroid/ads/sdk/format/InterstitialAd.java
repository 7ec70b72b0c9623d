/*
 * Setters drop their values, including the interval the library uses to space out shows; build()
 * and show() do nothing.
 */
package com.solodroid.ads.sdk.format;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's interstitial, which no registry serves: it takes the settings, loads no
 * ad and so shows none.
 */
public class InterstitialAd {

    public static class Builder {

        public Builder(Activity activity) {
        }

        public Builder setAdStatus(String adStatus) {
            return this;
        }

        public Builder setAdNetwork(String adNetwork) {
            return this;
        }

        public Builder setBackupAdNetwork(String backupAdNetwork) {
            return this;
        }

        public Builder setAdMobInterstitialId(String adMobInterstitialId) {
            return this;
        }

        public Builder setUnityInterstitialId(String unityInterstitialId) {
            return this;
        }

        public Builder setAppLovinInterstitialId(String appLovinInterstitialId) {
            return this;
        }

        public Builder setAppLovinInterstitialZoneId(String appLovinInterstitialZoneId) {
            return this;
        }

        public Builder setMopubInterstitialId(String mopubInterstitialId) {
            return this;
        }

        public Builder setInterval(int interval) {
            return this;
        }

        public void build() {
        }

        public void show() {
        }
    }
}
