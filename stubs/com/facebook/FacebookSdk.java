package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK's entry point: it keeps the application context. */
public final class FacebookSdk {

    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
