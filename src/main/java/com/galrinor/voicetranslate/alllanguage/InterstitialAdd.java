/*
 * Shows a full-screen ad before opening another activity, using a chain of three networks. A
 * Facebook interstitial is requested first, its error triggers an AdMob request, and an AdMob load
 * failure triggers a StartApp request. All state is static and shared, so only one pending
 * destination (source activity, destination class, finish tag) exists at a time, and each call
 * overwrites it. Callers preload with loadANAMInterstitialAdLoaded, then call
 * loadANAMInterstitialAd when the user navigates, and that call shows whichever network has an ad
 * ready. Closing a shown ad opens the stored destination, unless the tag is "Fail", and
 * immediately starts the next Facebook request.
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

public class InterstitialAdd {
    /**
     * Status word: "Req" once a request starts, "Loaded" once any network delivers an ad, and
     * "Close" after an ad is dismissed.
     */
    public static String RequestFail = "";

    /**
     * Set to true when a request starts and cleared only when an ad is shown, so it stays true
     * while a request is still pending; it decides whether loadANAMInterstitialAd tries to show or
     * requests again.
     */
    public static boolean LoadedFlag;
    /**
     * True while a request is in flight and cleared by any network's load callback; while it is
     * true, MainActivity skips the ad and navigates directly.
     */
    public static boolean RequestFlag;
    private static Activity SourceActivity;
    private static Class DestinationActivity;
    private static Context mContext;
    /**
     * Compared with "Fail" (the dismissal does nothing) and "True" (the source activity is
     * finished after navigating); any other value navigates without finishing the source.
     */
    private static String FinishTag = "";
    // Ad MOB
    private static InterstitialAd AMInterstitial;
    // FB IN AD
    private static com.facebook.ads.InterstitialAd ANInterstitialAd;

    //Start app ad
    public static StartAppAd startAppAd;


    /**
     * Preloads without showing. When LoadedFlag is already true, the call only refreshes mContext
     * and leaves the stored destination alone; the show method below replaces the destination
     * before it displays any ad.
     */
    public static void loadANAMInterstitialAdLoaded(Context context, Activity SrcActivity,
                                                 Class DesActivity, String strFinishTag) {
        mContext = context;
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
     * Checks the networks in a fixed order, Facebook, then AdMob, then StartApp, and shows the
     * first ready ad; navigation then happens in that network's close callback, not here. If
     * nothing is ready, or no request exists yet, it records the destination and starts a fresh
     * Facebook request without navigating.
     */
    public static void loadANAMInterstitialAd(Context context, Activity SrcActivity,
                                         Class DesActivity, String strFinishTag) {
        mContext = context;
        if (LoadedFlag) {
            try {
                // AMInterstitial and startAppAd stay null until the Facebook and AdMob requests
                // have failed in turn; reaching a null one throws, and the catch below returns
                // without navigating or requesting again.
                if (ANInterstitialAd.isAdLoaded()) {
                    SourceActivity = SrcActivity;
                    DestinationActivity = DesActivity;
                    FinishTag = strFinishTag;
                    ANInterstitialAd.show();
                    // Cleared so the next call takes the request path below instead of trying to
                    // show again.
                    LoadedFlag = false;
                    return;
                } else if (AMInterstitial.isLoaded()) {
                    SourceActivity = SrcActivity;
                    DestinationActivity = DesActivity;
                    FinishTag = strFinishTag;
                    AMInterstitial.show();
                    LoadedFlag = false;
                    return;
                } else if (startAppAd.isReady()){
                    SourceActivity = SrcActivity;
                    DestinationActivity = DesActivity;
                    FinishTag = strFinishTag;
                    LoadedFlag = false;
                    StartAppShowAds();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // No ad ready yet: request a fresh one
        SourceActivity = SrcActivity;
        DestinationActivity = DesActivity;
        FinishTag = strFinishTag;
        // Also reached when LoadedFlag is true but every network that exists reports not ready;
        // the new Facebook request replaces the pending instance held in ANInterstitialAd.
        LoadedFlag = true;
        RequestFlag = true;
        RequestFail = "Req";
        loadFBInterstitialAd();
    }

    /**
     * Creates a new Facebook interstitial on each call and stores it in ANInterstitialAd,
     * replacing any previous instance; its listener drives the fallback chain and the navigation
     * after dismissal.
     */
    private static void loadFBInterstitialAd() {
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, ADCommonClass.FB_Intertitial_KEY);
        ANInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // With the "Fail" tag nothing happens here: there is no navigation and no new
                // request, and LoadedFlag stays false from the show call.
                if (!FinishTag.equals("Fail")) {
                    LoadedFlag = true;
                    RequestFlag = true;
                    RequestFail = "Close";
                    // Requests the next ad before navigating; until it loads, RequestFlag is true
                    // and MainActivity opens the translate screen without an ad.
                    loadFBInterstitialAd();
                    Intent intent = new Intent(SourceActivity, DestinationActivity);
                    // Started through mContext, the context passed to the latest load or show
                    // call, with an intent built from the stored source activity.
                    mContext.startActivity(intent);
                    if (FinishTag.equals("True")) {
                        SourceActivity.finish();
                    }
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                // A Facebook error is the only path that creates the AdMob fallback.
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
     * Builds a fresh AdMob interstitial, requests it with the test device id from ADCommonClass,
     * then attaches the listener that passes failures on to StartApp. Exceptions in the first
     * block are printed and those in the second are ignored, so neither stops the caller.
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
        try {
            AMInterstitial.loadAd(new AdRequest.Builder().addTestDevice(ADCommonClass.TestDeviceID).build()
            );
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
                            SourceActivity.finish();
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("AM", "Add Error");
                    // An AdMob failure is the only path that creates the StartApp fallback.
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
     * Replaces startAppAd with a new instance and loads it. A StartApp failure is ignored, so the
     * chain ends there and RequestFlag stays true until a later request succeeds.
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

            }
        });
    }

    /**
     * Needs startAppAd to have been created by StartAppLoadAds. Its hidden callback matches the
     * Facebook and AdMob close handlers: it reloads from Facebook, opens the destination, and
     * finishes the source when the tag is "True".
     */
    public static void StartAppShowAds() {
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
                        SourceActivity.finish();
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
}
