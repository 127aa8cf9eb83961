/*
 * Fills a RelativeLayout with a banner through a chain of fallbacks. A Facebook Audience Network
 * banner is tried first. An AdMob banner follows if that load reports an error or its setup
 * throws, and a StartApp banner follows if AdMob fails to load. Each step starts from the previous
 * step's failure callback, so the container gets a view only when a load succeeds or the StartApp
 * step is reached. Placement IDs and test devices come from ADCommonClass.
 */
package com.galrinor.voicetranslate.alllanguage;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

public class BannerAdIntregration {

    /**
     * Facebook setup uses the SDK's own application context, while the ad view and every fallback
     * use the context passed in.
     */
    public static void BannerAdd(final Context context, final RelativeLayout admobview) {


        // An exception during Facebook setup falls back to AdMob, like a Facebook load error.
        try {
            /**************************************Facebook Banner Ads******************************************************/
            FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
            AppEventsLogger.activateApp(FacebookSdk.getApplicationContext());
            AdSettings.addTestDevice(ADCommonClass.TestDeviceFB);
            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, ADCommonClass.FB_BANNER_ON_HOME, AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                    // Fall back to an AdMob banner
                    displayAdmobBanner(context,admobview);


                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // Added without clearing the container, unlike the AdMob path, so views
                    // already in it stay.
                    admobview.addView(adView);

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // Loading is asynchronous: the method returns before any callback, and the container
            // stays unchanged until onAdLoaded or a fallback runs.
            adView.loadAd();

        } catch (Exception e) {
            displayAdmobBanner(context, admobview);
        }

    }


    /**
     * Public, so a caller can also use it directly and skip the Facebook attempt.
     */
    public static void displayAdmobBanner(Context context, RelativeLayout admobview) {

        //Admob Ads banner Home
        final AdView mAdView = new AdView(context);
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(ADCommonClass.TestDeviceID)
                .build();
        // BANNER is the standard AdMob banner size; the size and unit ID are set on the view
        // before the request is loaded.
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(ADCommonClass.AM_BANNER_ON_HOME);
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing first means the AdMob banner replaces whatever the container held,
                // leaving one banner.
                admobview.removeAllViews();
                admobview.addView(mAdView);
            }


            @Override
            public void onAdFailedToLoad(int i) {

                // Fall back to a StartApp banner
                Banner banner = new Banner(context, new BannerListener() {
                    @Override
                    public void onReceiveAd(View view) {

                    }

                    @Override
                    public void onFailedToReceiveAd(View view) {

                    }

                    @Override
                    public void onClick(View view) {

                    }
                });
                admobview.addView(banner);

            }


            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }


            @Override
            public void onAdClosed() {
            }
        });
    }


}
