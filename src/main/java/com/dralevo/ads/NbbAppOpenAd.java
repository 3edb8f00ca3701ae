package com.dralevo.ads;

/**
 * Stand-in for the app-open ad: ad services are not part of this build, so no ad is ever
 * fetched or shown. The app tells it to skip the next ad when it sends the user to a system
 * screen; that wish is kept and nothing else happens.
 */
public class NbbAppOpenAd {

    private static boolean overlookNextAd;

    public static void setOverlookNextAd() {
        overlookNextAd = true;
    }
}
