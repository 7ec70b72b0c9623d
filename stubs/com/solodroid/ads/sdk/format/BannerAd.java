/*
 * Setters drop their values; build() does nothing, where the library's loads a banner from the
 * chosen network.
 */
package com.solodroid.ads.sdk.format;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's banner, which no registry serves: it takes the settings and loads no ad.
 */
public class BannerAd {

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

        public Builder setAdMobBannerId(String adMobBannerId) {
            return this;
        }

        public Builder setUnityBannerId(String unityBannerId) {
            return this;
        }

        public Builder setAppLovinBannerId(String appLovinBannerId) {
            return this;
        }

        public Builder setAppLovinBannerZoneId(String appLovinBannerZoneId) {
            return this;
        }

        public Builder setMopubBannerId(String mopubBannerId) {
            return this;
        }

        public void build() {
        }
    }
}
