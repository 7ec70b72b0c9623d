/*
 * Holds process-wide static references to a MainModel and to each of its ad sections, plus two
 * fixed priority strings and a coin-flip helper. Nothing in this class assigns the model fields,
 * so they stay null until other code sets them. Any reader that runs earlier gets null. Every
 * class that uses these fields shares the same values.
 */
package com.belrazo.ffftools.ApiAndModels;

import com.belrazo.ffftools.ApiAndModels.Models.Admob;
import com.belrazo.ffftools.ApiAndModels.Models.ApplovinDiscoveryAds;
import com.belrazo.ffftools.ApiAndModels.Models.ApplovinMaxAds;
import com.belrazo.ffftools.ApiAndModels.Models.IronsourceAds;
import com.belrazo.ffftools.ApiAndModels.Models.MainModel;
import com.belrazo.ffftools.ApiAndModels.Models.MopubAds;
import com.belrazo.ffftools.ApiAndModels.Models.OneSignal;
import com.belrazo.ffftools.ApiAndModels.Models.PriorityAds;
import com.belrazo.ffftools.ApiAndModels.Models.StartAppAds;
import com.belrazo.ffftools.ApiAndModels.Models.UnityAds;

import java.util.Random;

public class FetchAllData {

    /**
     * Has the same type as the Api response. Each field below uses the type of one of MainModel's
     * sections.
     */
    public static MainModel fetchData;

    public static Admob admob;

    public static ApplovinMaxAds applovinMaxAds;

    public static IronsourceAds ironsourceAds;

    public static MopubAds mopubAds;

    public static PriorityAds priorityAds;

    public static StartAppAds startAppAds;

    public static UnityAds unityAds;

    public static OneSignal oneSignal;

    public static ApplovinDiscoveryAds applovinDiscoveryAds;

    public static String PriorityServer = "server";
    public static String PriorityIronSource = "ironsource";
    /**
     * nextInt(2) returns 0 or 1 with equal odds.
     */
    public static int getRandomNumber() {
        return new Random().nextInt(2);
    }
}
