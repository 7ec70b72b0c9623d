package com.ironsource.mediationsdk;

/**
 * Stand-in for the ironSource banner sizes; only the standard banner is named.
 */
public class ISBannerSize {

    public static final ISBannerSize BANNER = new ISBannerSize();
}
