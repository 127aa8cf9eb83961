package com.facebook.appevents;

import android.content.Context;

/** Stand-in for Facebook's app events: there is no events server here, so nothing is sent. */
public class AppEventsLogger {

    public static void activateApp(Context context) {
    }
}
