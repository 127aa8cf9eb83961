/*
 * Loads a native ad into a LinearLayout with fallbacks. It first tries a Facebook native ad drawn
 * by the SDK's template. If that errors, it tries an AdMob medium-rectangle banner, and if AdMob
 * also fails it shows a bundled house-ad layout with an install button. Creating a CommonNative
 * starts the chain; results arrive later in listener callbacks that add views to the given layout.
 * The Facebook ad object goes into the static nativeAd1 field, so it stays referenced after the
 * constructor returns.
 */
package com.galrinor.voicetranslate.alllanguage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Custom {
    /**
     * All the work happens in the constructor; the instance itself keeps no state.
     */
    static public class CommonNative {
        public CommonNative(final Context context, final LinearLayout linearLayout) {

            // Stored in a static field that a newer instance replaces. onAdLoaded renders the ad
            // that loaded.
            nativeAd1 = new NativeAd(context, ADCommonClass.FB_Native_KEY);
            nativeAd1.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                    // Fall back to an AdMob medium rectangle
                    displayAdmobBanner(context, linearLayout);

                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // HEIGHT_300 sets the template height; the rendered view is added without
                    // clearing the layout first.
                    View adView = NativeAdView.render(context, (NativeAd) ad, NativeAdView.Type.HEIGHT_300);
                    linearLayout.addView(adView);
                }

                // Declared inside the anonymous listener, so only onError can call it.
                private void displayAdmobBanner(final Context context, final LinearLayout linearLayout) {

                    // Each call has its own view, which the listener below adds.
                    final AdView mAdView = new AdView(context);
                    final AdRequest adRequest = new AdRequest.Builder()
                            .addTestDevice(ADCommonClass.TestDeviceID)
                            .build();
                    // MEDIUM_RECTANGLE is the 300x250 AdMob size, matching the larger slot the
                    // native template would fill.
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    mAdView.setAdUnitId(ADCommonClass.AM_NATIVE_BIG_HOME);
                    mAdView.loadAd(adRequest);
                    mAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // Clearing first lets the AdMob view replace anything already in the
                            // layout.
                            linearLayout.removeAllViews();
                            linearLayout.addView(mAdView);
                        }


                        @Override
                        public void onAdFailedToLoad(int i) {
                            // Show the built-in house ad instead
                            View view1 = LayoutInflater.from(context).inflate(R.layout.custom_ad,null);
                            linearLayout.removeAllViews();
                            linearLayout.addView(view1);

                            // Requires custom_ad to contain a Button with the id install_btn.
                            Button button = view1.findViewById(R.id.install_btn);

                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Opens a fixed store page with ACTION_VIEW; if no app can
                                    // handle the URI, startActivity throws
                                    // ActivityNotFoundException, and nothing here catches it.
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.exampleapps.findlostphone")));

                                }
                            });

                            // Plays the wave animation once over 2000 ms on the whole house-ad
                            // view.
                            YoYo.with(Techniques.Wave)
                                    .duration(2000)
                                    .playOn(view1);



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


                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
            nativeAd1.loadAd();
        }
    }

    /**
     * Static and shared by every CommonNative; each new instance overwrites it, while earlier
     * listeners keep working on the ad object passed to their callbacks.
     */
    public static NativeAd nativeAd1;
}
