/*
 * Gson target for MainModel's mopub section, holding a banner id and an interstitial id as
 * strings. Each is bound to its JSON key by @SerializedName, and a missing key leaves its field
 * null.
 */
package com.belrazo.ffftools.ApiAndModels.Models;

import com.google.gson.annotations.SerializedName;

public class MopubAds {

    @SerializedName("MopubBannerId")
    private String mMopubBannerId;

    @SerializedName("MopubInterstitialId")
    private String mMopubInterstitialId;

    public MopubAds(){}

    public String getMopubBannerId() {
        return mMopubBannerId;
    }

    public void setMopubBannerId(String mopubBannerId) {
        mMopubBannerId = mopubBannerId;
    }

    public String getMopubInterstitialId() {
        return mMopubInterstitialId;
    }

    public void setMopubInterstitialId(String mopubInterstitialId) {
        mMopubInterstitialId = mopubInterstitialId;
    }
}
