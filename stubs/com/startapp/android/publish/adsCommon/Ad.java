package com.startapp.android.publish.adsCommon;

/** Stand-in for StartApp: an ad handed to the listeners. */
public class Ad {
}
