/*
 * Holds shared static settings: the ad server address, the splash duration, a fallback message,
 * string labels for ad sections and listed-app fields, and store and policy addresses.
 */
package com.belrazo.ffftools;

public class GFXController {

    public static final String SERVER_ADS = "https://pastebin.com/example";

    public static int SPLASH_TIME = 5;

    public static String NotAvailableMessage = "There is no app available";

      public static String InterstitialAd = "Interstitial";
      public static String BannerAd = "Banner";
      public static String AdsController = "AdsController";
      public static String NativeAd = "Native";
      public static String MoreApps = "MoreApps";


    /**
     * GGPlay and GGMarket end in "id=", so a package name is appended to open that app's store
     * page.
     */
    public static String GGPlay = "http://play.google.com/store/apps/details?id=";

    public static String PRIVACY_POLICY = "https://sites.google.com/view/sample-dev/privacy-policy";

    public static String AdMobID = "AdmobId";
    public static String AppsName = "name";
    public static String AppsIcon = "icon";
    public static String AppsPackage = "package";


    public static String DeveloperName = "sampledev";
    public static String GGMarket = "market://details?id=";
    public static String GGPlayDev = "https://play.google.com/store/apps/developer?id=sampledev";

}
