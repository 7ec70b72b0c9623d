/*
 * Gson target for MainModel's unity section, holding game, banner and interstitial id strings from
 * the UnityGameId, UnityBannerId and UnityInterstitialId keys. Gson matches these keys
 * case-sensitively, and a missing key leaves its getter returning null.
 */
package com.belrazo.ffftools.ApiAndModels.Models;

import com.google.gson.annotations.SerializedName;

public class UnityAds {

    @SerializedName("UnityGameId")
    private String mUnityGameId;

    @SerializedName("UnityBannerId")
    private String mUnityBannerId;

    @SerializedName("UnityInterstitialId")
    private String mUnityInterstitialId;

    public UnityAds(){}

    public String getUnityGameId() {
        return mUnityGameId;
    }

    public void setUnityGameId(String mUnityGameId) {
        this.mUnityGameId = mUnityGameId;
    }

    public String getUnityBannerId() {
        return mUnityBannerId;
    }

    public void setUnityBannerId(String mUnityBannerId) {
        this.mUnityBannerId = mUnityBannerId;
    }

    public String getUnityInterstitialId() {
        return mUnityInterstitialId;
    }

    public void setUnityInterstitialId(String unityInterstitialId) {
        mUnityInterstitialId = unityInterstitialId;
    }
}
