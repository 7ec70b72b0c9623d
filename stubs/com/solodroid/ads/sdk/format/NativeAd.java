package com.solodroid.ads.sdk.format;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's native ad, which no registry serves: it takes the settings and loads no
 * ad.
 */
public class NativeAd {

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

        public Builder setAdMobNativeId(String adMobNativeId) {
            return this;
        }

        public Builder setAppLovinNativeId(String appLovinNativeId) {
            return this;
        }

        public Builder setDarkTheme(boolean darkTheme) {
            return this;
        }

        public void build() {
        }
    }
}
