/*
 * Gson target for MainModel's applovin_max section, holding banner, interstitial and native-manual
 * id strings. Only the @SerializedName strings decide which JSON key feeds each field. A missing
 * key leaves its field null.
 */
package com.belrazo.ffftools.ApiAndModels.Models;

import com.google.gson.annotations.SerializedName;

public class ApplovinMaxAds {

    @SerializedName("AppLovinBannerId")
    private String mAppLovinBannerId;

    @SerializedName("AppLovinInterstitialId")
    private String mAppLovinInterstitialId;

    /**
     * Unlike the fields above, this one has no m prefix. The annotation still fixes the key, so
     * renaming the field does not affect parsing.
     */
    @SerializedName("AppLovinNativeManualId")
    private String AppLovinNativeManualId;

    public ApplovinMaxAds(){}

    public String getAppLovinBannerId() {
        return mAppLovinBannerId;
    }

    public void setAppLovinBannerId(String AppLovinBannerId) {
        mAppLovinBannerId = AppLovinBannerId;
    }

    public String getAppLovinInterstitialId() {
        return mAppLovinInterstitialId;
    }

    public void setAppLovinInterstitialId(String appLovinInterstitialId) {
        mAppLovinInterstitialId = appLovinInterstitialId;
    }

    public String getAppLovinNativeManualId() {
        return AppLovinNativeManualId;
    }

    public void setAppLovinNativeManualId(String appLovinNativeManualId) {
        AppLovinNativeManualId = appLovinNativeManualId;
    }
}
