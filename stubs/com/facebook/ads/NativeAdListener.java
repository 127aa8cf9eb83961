package com.facebook.ads;

/** Stand-in for Facebook Audience Network: callbacks of a native ad load. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
