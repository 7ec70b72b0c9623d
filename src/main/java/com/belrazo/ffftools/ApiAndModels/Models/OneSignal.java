package com.belrazo.ffftools.ApiAndModels.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for MainModel's OneSignal section, holding the single string read from the
 * OneSignalID key.
 */
public class OneSignal {

    @SerializedName("OneSignalID")
    private String mOneSignalID;

    public OneSignal(){}

    public String getOneSignalID() {
        return mOneSignalID;
    }

    public void setOneSignalID(String oneSignalID) {
        this.mOneSignalID = oneSignalID;
    }
}
