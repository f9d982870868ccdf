package com.team.kmtvplayer;

import androidx.activity.result.d_2;

/**
 * Clears the shown interstitial ad and loads a new one.
 */
public class AdDismissCallback extends d_2 {

    public final WatchActivity activity;

    public AdDismissCallback(WatchActivity ac){
        activity = ac;
    }

    @Override
    public void d() {
        // Cleared first so a dismissed ad is never shown again while the next one loads.
        activity.interstitialAd = null;
        activity.loadAd();
    }
}
