/*
 * Gson target for MainModel's startapp section, holding one string read from the StartappAppId
 * key.
 */
package com.belrazo.ffftools.ApiAndModels.Models;

import com.google.gson.annotations.SerializedName;

public class StartAppAds {

    @SerializedName("StartappAppId")
    private String mStartappAppId;

    public StartAppAds(){}

    public String getStartappAppId() {
        return mStartappAppId;
    }

    public void setStartappAppId(String mStartappAppId) {
        this.mStartappAppId = mStartappAppId;
    }
}
