package com.facebook.ads;

import android.content.Context;
import android.view.View;

import adstub.NoAdServer;

/** Stand-in for Facebook Audience Network's native template: a plain view of the template's height. */
public class NativeAdView {

    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        View view = new View(context);
        NoAdServer.show(view, -1, type.height);
        return view;
    }
}
