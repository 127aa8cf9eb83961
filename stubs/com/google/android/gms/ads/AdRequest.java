package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' old ad request; no server here, so it carries nothing. */
public class AdRequest {

    /** Code of a load that got no ad. */
    static final int ERROR_NO_FILL = 3;

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
