/*
 * Root object that Gson builds from the Api response. Each top-level JSON key (admob,
 * applovin_max, applovin_discovery, ironsource, mopub, priority, startapp, unity, OneSignal) maps
 * to one nested model, and each nested model maps its own keys to strings. Callers reach an id in
 * two steps, for example getAdmob().getAdmobBanner(). If a section is missing from the JSON, its
 * getter returns null and the second call would throw. Field names can change, but annotation
 * strings must match the keys exactly.
 */
package com.belrazo.ffftools.ApiAndModels.Models;

import com.google.gson.annotations.SerializedName;

public class MainModel {

    @SerializedName("admob")
    private Admob mAdmob;

    @SerializedName("applovin_max")
    private ApplovinMaxAds mApplovinmax;

    @SerializedName("applovin_discovery")
    private ApplovinDiscoveryAds mapplovindiscovery;

    @SerializedName("ironsource")
    private IronsourceAds mIronsource;

    @SerializedName("mopub")
    private MopubAds mMopub;

    @SerializedName("priority")
    private PriorityAds mpriority;

    @SerializedName("startapp")
    private StartAppAds mStartApp;

    @SerializedName("unity")
    private UnityAds mUnity;

    /**
     * This key is spelled OneSignal in mixed case, unlike the lower-case section keys above, and
     * must keep that exact spelling.
     */
    @SerializedName("OneSignal")
    private OneSignal monesignalid;

    public MainModel(){}

    public Admob getAdmob() {
        return mAdmob;
    }

    public void setAdmob(Admob mAdmob) {
        this.mAdmob = mAdmob;
    }

    public ApplovinMaxAds getApplovinMax() {
        return mApplovinmax;
    }

    public void setApplovinMax(ApplovinMaxAds mApplovinmax) {
        this.mApplovinmax = mApplovinmax;
    }

    public IronsourceAds getIronsource() {
        return mIronsource;
    }

    public void setIronsource(IronsourceAds mIronsource) {
        this.mIronsource = mIronsource;
    }

    public MopubAds getMopub() {
        return mMopub;
    }

    public void setMopub(MopubAds mMopub) {
        this.mMopub = mMopub;
    }

    public PriorityAds getPriority() {
        return mpriority;
    }

    public void setPriority(PriorityAds mpriority) {
        this.mpriority = mpriority;
    }

    public StartAppAds getStartApp() {
        return mStartApp;
    }

    public void setStartApp(StartAppAds mStartApp) {
        this.mStartApp = mStartApp;
    }

    public UnityAds getUnity() {
        return mUnity;
    }

    public void setUnity(UnityAds mUnity) {
        this.mUnity = mUnity;
    }

    public ApplovinDiscoveryAds getApplovindiscovery() { return mapplovindiscovery; }

    public void setApplovindiscovery(ApplovinDiscoveryAds mapplovindiscovery) { this.mapplovindiscovery = mapplovindiscovery; }

    public OneSignal getOnesignal() {
        return monesignalid;
    }

    public void setOnesignal(OneSignal monesignalid) {
        this.monesignalid = monesignalid;
    }
}
