/*
 * Runs the same three-network interstitial chain as InterstitialAdd: Facebook first, AdMob on a
 * Facebook error, StartApp on an AdMob failure. All state is held in static fields shared by every
 * caller. The chain ends differently: a StartApp failure goes to CustomAd, which sets the flags
 * from the current connectivity, and an exception while choosing an ad sends the user straight to
 * the destination. The AdMob request is built without a test device. Callers preload with
 * loadInterstitialAdLoaded and later call loadInterstitialAd to show an ad or to request one.
 */
package com.galrinor.voicetranslate.alllanguage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class InterstitialAds {
    /**
     * Set to "Req", "Loaded", "Close" or "Fail"; "Fail" comes either from the exception path in
     * loadInterstitialAd or from CustomAd when offline.
     */
    public static String RequestFail = "";
    public static boolean RequestFlag;
    /**
     * Private here, so only this class reads it; true means a request has started or an ad is
     * waiting to be shown.
     */
    private static boolean LoadedFlag;
    /**
     * Set by both load calls. CustomAd reads it after a StartApp failure.
     */
    private static ConnectionDetector cd;
    private static Activity SourceActivity;
    private static Class DestinationActivity;
    private static Context mContext;
    private static String FinishTag = "";

    // Ad MOB
    private static InterstitialAd AMInterstitial;

    // FB IN AD
    private static com.facebook.ads.InterstitialAd ANInterstitialAd;

    // Start App

    private static StartAppAd startAppAd;


    /**
     * Preloads only when no request is outstanding; a second call while LoadedFlag is true just
     * refreshes mContext and cd.
     */
    public static void loadInterstitialAdLoaded(Context context, Activity SrcActivity,
                                                Class DesActivity, String strFinishTag) {
        mContext = context;
        cd = new ConnectionDetector(mContext);
        if (!LoadedFlag) {
            SourceActivity = SrcActivity;
            DestinationActivity = DesActivity;
            FinishTag = strFinishTag;
            LoadedFlag = true;
            RequestFlag = true;
            RequestFail = "Req";
            loadFBInterstitialAd();
        }
    }

    /**
     * Unlike the InterstitialAdd version, the show branches do not return and do not fall back to
     * a request. If LoadedFlag is true but no network reports ready, the call does nothing and
     * LoadedFlag stays true, so repeated calls keep checking the same ads.
     */
    public static void loadInterstitialAd(Context context, Activity SrcActivity,
                                          Class DesActivity, String strFinishTag) {
        mContext = context;
        cd = new ConnectionDetector(mContext);
        if (LoadedFlag) {
            try {
                // AMInterstitial and startAppAd exist only after the earlier networks have failed;
                // if one of them is null, the call throws into the catch below.
                if (ANInterstitialAd.isAdLoaded()) {
                    SourceActivity = SrcActivity;
                    DestinationActivity = DesActivity;
                    FinishTag = strFinishTag;
                    ANInterstitialAd.show();
                    LoadedFlag = false;
                } else if (AMInterstitial.isLoaded()) {
                    SourceActivity = SrcActivity;
                    DestinationActivity = DesActivity;
                    FinishTag = strFinishTag;
                    AMInterstitial.show();
                    LoadedFlag = false;
                } else if (startAppAd.isReady()) {
                    SourceActivity = SrcActivity;
                    DestinationActivity = DesActivity;
                    FinishTag = strFinishTag;
                    StartAppShowAds();
                    LoadedFlag = false;
                }
            } catch (Exception e) {
                // Treats any exception as no ad available: it clears both flags, marks "Fail", and
                // for any tag other than "Fail" opens the destination directly so the user still
                // moves on.
                SourceActivity = SrcActivity;
                DestinationActivity = DesActivity;
                FinishTag = strFinishTag;
                LoadedFlag = false;
                RequestFlag = false;
                RequestFail = "Fail";
                if (FinishTag.equals("Fail")) {
                    Log.e("Error", "Error" + FinishTag);
                } else {
                    Log.e("Error", "Error" + FinishTag);
                    Intent intent = new Intent(SourceActivity, DestinationActivity);
                    mContext.startActivity(intent);
                    if (FinishTag.equals("True")) {
                    }
                }
                e.printStackTrace();
            }
        } else {
            // Reached on the first call, or after a show, an exception or CustomAd has cleared
            // LoadedFlag; it records the destination and starts over from Facebook.
            SourceActivity = SrcActivity;
            DestinationActivity = DesActivity;
            FinishTag = strFinishTag;
            LoadedFlag = true;
            RequestFlag = true;
            RequestFail = "Req";
            loadFBInterstitialAd();
        }
    }


    /**
     * Makes a new Facebook instance on each call; its dismissal handler starts the next request
     * before navigating, so a request is in flight again after each shown ad.
     */
    private static void loadFBInterstitialAd() {
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, ADCommonClass.FB_Intertitial_KEY);
        ANInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // With the "Fail" tag the dismissal neither navigates nor reloads; LoadedFlag
                // stays false from the show call, so the next show call requests again.
                if (!FinishTag.equals("Fail")) {
                    LoadedFlag = true;
                    RequestFlag = true;
                    RequestFail = "Close";
                    loadFBInterstitialAd();
                    Intent intent = new Intent(SourceActivity, DestinationActivity);
                    mContext.startActivity(intent);
                    if (FinishTag.equals("True")) {
                    }
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                // A Facebook error hands over to AdMob; no flags change here, so RequestFlag stays
                // true.
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Add Loaded");
                RequestFlag = false;
                RequestFail = "Loaded";

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        ANInterstitialAd.loadAd();
    }

    /**
     * Recreates the AdMob interstitial and requests it with a plain AdRequest; the listener
     * attached afterwards sends failures on to StartApp and repeats the Facebook close handling.
     */
    private static void displayAdMobInAd() {
        try {
            AMInterstitial = new InterstitialAd(mContext);
            AMInterstitial.setAdUnitId(ADCommonClass.AM_INTERTITIAL);
        } catch (NullPointerException ex) {

            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Exceptions from the block above are only printed, so execution reaches this request even
        // when setup failed; the next try ignores anything that loadAd or setAdListener throws.
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        try {
            AMInterstitial.loadAd(interstitialRequest);
            AMInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (!FinishTag.equals("Fail")) {
                        LoadedFlag = true;
                        RequestFlag = true;
                        RequestFail = "Close";
                        loadFBInterstitialAd();
                        Intent intent = new Intent(SourceActivity, DestinationActivity);
                        mContext.startActivity(intent);
                        if (FinishTag.equals("True")) {
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("AM", "Add Error");
                    // This is the only path that creates startAppAd, so StartApp can show an ad
                    // only after both Facebook and AdMob have failed.
                    StartAppLoadAds();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    RequestFlag = false;
                    RequestFail = "Loaded";
                }
            });
        } catch (Exception e) {

        }

    }


    /**
     * Loads a new StartApp ad; success marks the chain as loaded, and failure hands off to
     * CustomAd to set the flags from connectivity.
     */
    private static void StartAppLoadAds() {
        startAppAd = new StartAppAd(mContext);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                RequestFlag = false;
                RequestFail = "Loaded";
                Log.e("Start", "onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                CustomAd();
                Log.e("Start", "onFailedToReceiveAd");
            }
        });
    }

    /**
     * Called only from loadInterstitialAd after isReady returns true; closing the ad restarts the
     * chain at Facebook and opens the destination unless the tag is "Fail".
     */
    private static void StartAppShowAds() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adHidden");
                if (!FinishTag.equals("Fail")) {
                    LoadedFlag = true;
                    RequestFlag = true;
                    RequestFail = "Close";
                    loadFBInterstitialAd();
                    Intent intent = new Intent(SourceActivity, DestinationActivity);
                    mContext.startActivity(intent);
                    if (FinishTag.equals("True")) {
                    }
                }
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");
            }
        });
    }

    /**
     * Both branches clear LoadedFlag and RequestFlag, so the next show call starts a fresh request.
     * Online RequestFail becomes "Loaded", offline "Fail". Neither branch navigates.
     */
    private static void CustomAd() {
        // Connectivity is read when the failure arrives, not when the request started. For
        // example, losing the connection partway through the chain gives "Fail", while staying
        // online gives "Loaded" even though no ad was received.
        if (cd.isConnectingToInternet()) {
            LoadedFlag = false;
            RequestFlag = false;
            RequestFail = "Loaded";
        } else {
            LoadedFlag = false;
            RequestFlag = false;
            RequestFail = "Fail";
            if (FinishTag.equals("Fail")) {
                Log.e("Start", "onFailedToReceiveAd" + FinishTag);
            } else {
                Log.e("Start", "onFailedToReceiveAd" + FinishTag);
                if (FinishTag.equals("True")) {
                }
            }
        }
    }
}
