/*
 * Gson target for MainModel's applovin_discovery section, holding two string zone ids, one for
 * banner and one for interstitial. Each private field is bound by @SerializedName to the key with
 * the same name minus the m prefix. A key absent from the JSON makes its getter return null.
 */
package com.belrazo.ffftools.ApiAndModels.Models;

import com.google.gson.annotations.SerializedName;

public class ApplovinDiscoveryAds {

    @SerializedName("Applovin_banner_zone_id")
    private String mApplovin_banner_zone_id;

    @SerializedName("Applovin_interstitial_zone_id")
    private String mApplovin_interstitial_zone_id;

    public ApplovinDiscoveryAds(){}

    public String getApplovin_banner_zone_id() {
        return mApplovin_banner_zone_id;
    }

    public void setApplovin_banner_zone_id(String applovin_banner_zone_id) {
        mApplovin_banner_zone_id = applovin_banner_zone_id;
    }

    public String getApplovin_interstitial_zone_id() {
        return mApplovin_interstitial_zone_id;
    }

    public void setApplovin_interstitial_zone_id(String applovin_interstitial_zone_id) {
        mApplovin_interstitial_zone_id = applovin_interstitial_zone_id;
    }
}
