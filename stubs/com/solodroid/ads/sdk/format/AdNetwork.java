/*
 * Setters drop their values, and build() initialises nothing, where the library's starts the
 * chosen networks.
 */
package com.solodroid.ads.sdk.format;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's network set-up, which no registry serves: it takes the settings and
 * starts no network.
 */
public class AdNetwork {

    public static class Initialize {

        public Initialize(Activity activity) {
        }

        public Initialize setAdStatus(String adStatus) {
            return this;
        }

        public Initialize setAdNetwork(String adNetwork) {
            return this;
        }

        public Initialize setBackupAdNetwork(String backupAdNetwork) {
            return this;
        }

        public Initialize setAdMobAppId(String adMobAppId) {
            return this;
        }

        public Initialize setStartappAppId(String startappAppId) {
            return this;
        }

        public Initialize setUnityGameId(String unityGameId) {
            return this;
        }

        public Initialize setMopubBannerId(String mopubBannerId) {
            return this;
        }

        public Initialize setDebug(boolean debug) {
            return this;
        }

        public void build() {
        }
    }
}
