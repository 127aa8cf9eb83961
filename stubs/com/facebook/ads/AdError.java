package com.facebook.ads;

/** Stand-in for Facebook Audience Network: the error of a load that got no ad. */
public class AdError {
}
