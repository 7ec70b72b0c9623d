/*
 * Gson target for MainModel's priority section, holding five settings: AdStatue, AdType, Priority,
 * ClickCount and BackupAdNetwork. All five are kept as strings, so callers must compare or parse
 * them themselves. A missing key leaves its field null.
 */
package com.belrazo.ffftools.ApiAndModels.Models;

import com.google.gson.annotations.SerializedName;

public class PriorityAds {

    @SerializedName("AdStatue")
    private String mAdStatue;

    @SerializedName("AdType")
    private String mAdType;

    @SerializedName("Priority")
    private String mPriority;

    /**
     * ClickCount arrives as a string, not a number. Any code that counts with it has to parse it
     * and handle text that is not numeric.
     */
    @SerializedName("ClickCount")
    private String ClickCount;

    @SerializedName("BackupAdNetwork")
    private String mBackupAdNetwork;


    public PriorityAds(){}

    /**
     * The accessor is spelled ADStatue, while the JSON key is AdStatue; the annotation alone fixes
     * the key.
     */
    public String getADStatue() {
        return mAdStatue;
    }

    public void setADStatue(String mAdStatue) {
        this.mAdStatue = mAdStatue;
    }

    public String getAdType() {
        return mAdType;
    }

    public void setAdType(String mAdType) {
        this.mAdType = mAdType;
    }

    public String getPriority() {
        return mPriority;
    }

    public void setPriority(String mPriority) {
        this.mPriority = mPriority;
    }

    public String getClickCount() { return ClickCount; }

    public void setClickCount(String clickCount) { ClickCount = clickCount; }

    public String getBackupAdNetwork() {
        return mBackupAdNetwork;
    }

    public void setBackupAdNetwork(String mBackupAdNetwork) {
        this.mBackupAdNetwork = mBackupAdNetwork;
    }
}
