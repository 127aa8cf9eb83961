package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the StartApp SDK's entry point: it keeps the app ID that the other calls use. */
public class StartAppSDK {

    private static String appId;

    public static void init(Context context, String applicationId, boolean returnAdsEnabled) {
        appId = applicationId;
    }

    /** For the StartApp stand-ins: the ID given to init, or null before it. */
    public static String appId() {
        return appId;
    }
}
