/*
 * Home screen. On creation it asks for camera and storage permissions on Android 6.0 and later,
 * initializes the Facebook and StartApp SDKs, preloads an interstitial when online, and fills two
 * ad containers. The translate button goes through InterstitialAdd, which either opens
 * TranslateActivity directly or shows an ad and opens it when the ad closes; the camera button
 * opens MyCropActivity with no ad. The inner CommonNative class fills BannerContainer with a
 * Facebook native ad, falling back to an AdMob medium rectangle and then to a local custom_ad
 * layout.
 */
package com.galrinor.voicetranslate.alllanguage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends BaseActivity {

    ImageView ivTrans, ivCam, ivBack;
    Intent i;
    AdView mAdView;
    /**
     * Held in a field so that onAdLoaded renders the same instance that was loaded.
     */
    private NativeAd nativeAd1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // If any one of the three permissions is missing, all three are requested together under
        // request code 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE}
                        , 10);
            }
        }
        // Initialization runs before the interstitial preload and the native ad request below.
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        AppEventsLogger.activateApp(MainActivity.this);
        // Registers the test device from ADCommonClass with the Facebook ad settings.
        AdSettings.addTestDevice(ADCommonClass.TestDeviceFB);
        StartAppSDK.init(this, ADCommonClass.StartAppKey, false);

        try {
            // The preload uses MainActivity as its own destination with the tag "Fail", so
            // dismissing that ad would do nothing; the click handler replaces the destination and
            // tag before showing any ad.
            if (new ConnectionDetector(MainActivity.this).isConnectingToInternet()) {
                InterstitialAdd.loadANAMInterstitialAdLoaded(MainActivity.this, MainActivity.this, MainActivity.class, "Fail");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // Constructed only to start the native ad request; any failure is ignored and leaves
            // the container empty.
            new CommonNative(MainActivity.this, (FrameLayout) findViewById(R.id.BannerContainer));
        } catch (Exception e) {
        }

        BannerAdIntregration.BannerAdd(MainActivity.this, (RelativeLayout) findViewById(R.id.adViewContainer));

        ivTrans = findViewById(R.id.ivTrans);
        ivCam = findViewById(R.id.ivCam);
        ivBack = findViewById(R.id.ivBack);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ivTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before either path opens the translate screen.
                MyUtils.Cam = false;
                // While a request is in flight, navigation skips the ad. Otherwise the show call
                // either displays a ready ad, which opens TranslateActivity when it closes, or,
                // when nothing has been requested yet, starts a request and stays on this screen
                // for this click.
                if (InterstitialAdd.RequestFlag) {
                    MainActivity.this.startActivity(new Intent(MainActivity.this,
                            TranslateActivity.class));
                } else {
                    // The "false" tag matches neither "Fail" nor "True", so the close handler
                    // navigates without finishing this activity.
                    InterstitialAdd.loadANAMInterstitialAd(MainActivity.this, MainActivity.this,
                            TranslateActivity.class, "false");
                }

            }
        });

        ivCam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i = new Intent(MainActivity.this, MyCropActivity.class);
                // Opens the crop screen with the "camera" extra set to true; no interstitial is
                // involved.
                i.putExtra("camera", true);
                startActivity(i);

            }
        });
    }

    @Override

    public void onBackPressed() {
        // Does not call super, so this activity stays on the back stack under ExitActivity.
        startActivity(new Intent(MainActivity.this, ExitActivity.class));
    }


    /**
     * The constructor only starts the request; all view changes happen in the callbacks, on the
     * frameLayout captured from the constructor.
     */
    private class CommonNative {

        public CommonNative(final Activity activity, final FrameLayout frameLayout) {

            nativeAd1 = new NativeAd(MainActivity.this, ADCommonClass.FB_Native_KEY);
            nativeAd1.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    displayAdmobBanner(MainActivity.this, frameLayout);
                }

                private void displayAdmobBanner(final MainActivity activity, final FrameLayout layout) {
                    // Stored in this activity's field, which the listener below adds to the layout
                    // once loaded.
                    mAdView = new AdView(MainActivity.this);
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice(ADCommonClass.TestDeviceID).build();
                    // The view is added to the layout only in onAdLoaded, so a failed load never
                    // attaches an empty banner.
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    mAdView.setAdUnitId(ADCommonClass.AM_NATIVE_BIG_HOME);
                    mAdView.loadAd(adRequest);
                    mAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLeftApplication() {
                            super.onAdLeftApplication();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            LayoutInflater inflater = LayoutInflater.from(activity);
                            View layoutView = inflater.inflate(R.layout.custom_ad, null);
                            // Clearing the container first replaces whatever was there, so only
                            // the custom ad remains.
                            layout.removeAllViews();
                            layout.addView(layoutView);
                            Button button = layoutView.findViewById(R.id.install_btn);
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The install button opens a Play Store listing through an
                                    // ACTION_VIEW intent.
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp")));

                                }
                            });
                            // The same two-second wave animation is applied to whichever ad ends
                            // up in the container.
                            YoYo.with(Techniques.Wave)
                                    .duration(2000)
                                    .playOn(layoutView);
                        }

                        @Override
                        public void onAdLoaded() {
                            layout.removeAllViews();
                            layout.addView(mAdView);
                            YoYo.with(Techniques.Wave)
                                    .duration(2000)
                                    .playOn(mAdView);
                        }


                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }
                    });

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Renders Facebook's HEIGHT_300 template; unlike the fallbacks, this path does
                    // not clear the container first.
                    View adView = NativeAdView.render(MainActivity.this, nativeAd1, NativeAdView.Type.HEIGHT_300);
                    frameLayout.addView(adView);
                    // Add the Ad view into the ad container.
                    YoYo.with(Techniques.Wave)
                            .duration(2000)
                            .playOn(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            nativeAd1.loadAd();


        }
    }
}
