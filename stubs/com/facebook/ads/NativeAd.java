/*
 * Unlike the real SDK, no server is asked; the placement ID alone decides fill.
 */
package com.facebook.ads;

import android.content.Context;

import adstub.NoAdServer;

/** Stand-in for Facebook Audience Network's native ad; NativeAdView renders it. */
public class NativeAd implements Ad {

    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAdServer.later(new Runnable() {
            @Override
            public void run() {
                if (NoAdServer.fills(placementId)) {
                    listener.onAdLoaded(NativeAd.this);
                } else {
                    listener.onError(NativeAd.this, new AdError());
                }
            }
        });
    }
}
