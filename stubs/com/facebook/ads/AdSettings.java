package com.facebook.ads;

/** Stand-in for Facebook Audience Network's settings: no server here, so test devices change nothing. */
public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
