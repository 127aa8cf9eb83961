package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppSDK;

import adstub.NoAdServer;

/** Stand-in for StartApp's banner: it loads on creation and becomes a plain 320x50 dp view. */
public class Banner extends View {

    public Banner(Context context, final BannerListener listener) {
        super(context);
        NoAdServer.later(new Runnable() {
            @Override
            public void run() {
                if (NoAdServer.fills(StartAppSDK.appId())) {
                    NoAdServer.show(Banner.this, 320, 50);
                    listener.onReceiveAd(Banner.this);
                } else {
                    listener.onFailedToReceiveAd(Banner.this);
                }
            }
        });
    }
}
