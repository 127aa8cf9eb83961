/*
 * Unlike the real SDK, no server is asked and nothing appears on screen; show only fires the
 * displayed, then dismissed, callbacks.
 */
package com.facebook.ads;

import android.content.Context;

import adstub.NoAdServer;

/** Stand-in for Facebook Audience Network's interstitial: shown, it is displayed, then dismissed. */
public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAdServer.later(new Runnable() {
            @Override
            public void run() {
                if (NoAdServer.fills(placementId)) {
                    loaded = true;
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onError(InterstitialAd.this, new AdError());
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        NoAdServer.later(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDisplayed(InterstitialAd.this);
                NoAdServer.later(new Runnable() {
                    @Override
                    public void run() {
                        listener.onInterstitialDismissed(InterstitialAd.this);
                    }
                });
            }
        });
        return true;
    }
}
