/*
 * Unlike the real SDK, no server is asked and nothing appears on screen; the init app ID decides
 * fill, and showAd only fires adDisplayed, then adHidden.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import adstub.NoAdServer;

/** Stand-in for StartApp's interstitial: shown, it is displayed, then hidden. */
public class StartAppAd extends Ad {

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd(final AdEventListener listener) {
        NoAdServer.later(new Runnable() {
            @Override
            public void run() {
                if (NoAdServer.fills(StartAppSDK.appId())) {
                    ready = true;
                    listener.onReceiveAd(StartAppAd.this);
                } else {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(final AdDisplayListener listener) {
        if (!ready) {
            return false;
        }
        ready = false;
        NoAdServer.later(new Runnable() {
            @Override
            public void run() {
                listener.adDisplayed(StartAppAd.this);
                NoAdServer.later(new Runnable() {
                    @Override
                    public void run() {
                        listener.adHidden(StartAppAd.this);
                    }
                });
            }
        });
        return true;
    }
}
