package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import adstub.NoAdServer;

/** Stand-in for Google Mobile Ads' old banner view: a plain view of the ad's size once loaded. */
public class AdView extends View {

    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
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
                    NoAdServer.show(AdView.this, adSize.width, adSize.height);
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_NO_FILL);
                }
            }
        });
    }
}
