package com.facebook.ads;

/** Stand-in for Facebook Audience Network: an ad handed to the listeners. */
public interface Ad {
}
