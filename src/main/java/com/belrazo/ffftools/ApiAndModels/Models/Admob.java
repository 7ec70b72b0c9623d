/*
 * Gson target holding three string ids, read from the JSON keys AdmobBanner, AdmobInterstitial and
 * AdmobNative. The Java field names can change freely, but the @SerializedName strings must match
 * the keys exactly. A missing key leaves its field null.
 */
package com.belrazo.ffftools.ApiAndModels.Models;

import com.google.gson.annotations.SerializedName;

public class Admob {

    @SerializedName("AdmobBanner")
    private String mAdmobBanner;

    @SerializedName("AdmobInterstitial")
    private String mAdmobInterstitial;

    @SerializedName("AdmobNative")
    private String mAdmobNative;

    /**
     * Gives Gson a no-argument constructor to create the instance before it fills the fields by
     * reflection.
     */
    public Admob(){}

    public String getAdmobBanner() {
        return mAdmobBanner;
    }

    public void setAdmobBanner(String AdmobBanner) {
        mAdmobBanner = AdmobBanner;
    }

    public String getAdmobInterstitial() {
        return mAdmobInterstitial;
    }

    public void setAdmobInterstitial(String AdmobInterstitial) {
        mAdmobInterstitial = AdmobInterstitial;
    }

    public String getAdmobNative() {
        return mAdmobNative;
    }

    public void setAdmobNative(String mAdmobNative) {
        this.mAdmobNative = mAdmobNative;
    }
}
