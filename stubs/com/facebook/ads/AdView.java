/*
 * Unlike the real SDK, no server is asked; the placement ID alone decides whether a banner fills.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import adstub.NoAdServer;

/** Stand-in for Facebook Audience Network's banner: a plain view of the banner's size once loaded. */
public class AdView extends View implements Ad {

    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAdServer.later(new Runnable() {
            @Override
            public void run() {
                if (NoAdServer.fills(placementId)) {
                    NoAdServer.show(AdView.this, adSize.width, adSize.height);
                    listener.onAdLoaded(AdView.this);
                } else {
                    listener.onError(AdView.this, new AdError());
                }
            }
        });
    }
}
