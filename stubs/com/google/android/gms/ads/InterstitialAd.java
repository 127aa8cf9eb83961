package com.google.android.gms.ads;

import android.content.Context;

import adstub.NoAdServer;

/** Stand-in for Google Mobile Ads' old interstitial: shown, it is opened, then closed. */
public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The answer goes to the listener set by then, which callers may set after this call. */
    public void loadAd(AdRequest request) {
        NoAdServer.later(new Runnable() {
            @Override
            public void run() {
                if (NoAdServer.fills(adUnitId)) {
                    loaded = true;
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        NoAdServer.later(new Runnable() {
            @Override
            public void run() {
                listener.onAdOpened();
                NoAdServer.later(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdClosed();
                    }
                });
            }
        });
    }
}
