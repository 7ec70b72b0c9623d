/*
 * Gson target for MainModel's ironsource section, holding banner, interstitial and app-key
 * strings. The key strings must stay exactly as written, including the capitals in IronBAnner,
 * because Gson matches keys case-sensitively. A missing key leaves its field null.
 */
package com.belrazo.ffftools.ApiAndModels.Models;

import com.google.gson.annotations.SerializedName;

public class IronsourceAds {

    @SerializedName("IronBAnner")
    private String mIronBAnner;

    @SerializedName("IronInterstitial")
    private String mIronInterstitial;

    @SerializedName("IronAppKey")
    private String IronAppKey;

    public IronsourceAds(){}

    public String getIronBAnner() {
        return mIronBAnner;
    }

    public void setIronBAnner(String ironBAnner) {
        mIronBAnner = ironBAnner;
    }

    public String getIronInterstitial() {
        return mIronInterstitial;
    }

    public void setIronInterstitial(String ironInterstitial) {
        mIronInterstitial = ironInterstitial;
    }

    public String getIronAppKey() {
        return IronAppKey;
    }

    public void setIronAppKey(String ironAppKey) {
        IronAppKey = ironAppKey;
    }
}
