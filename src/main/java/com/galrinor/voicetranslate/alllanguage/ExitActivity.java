/*
 * Exit screen. On create it loads a banner through BannerAdIntregration, fills a three-column grid
 * with a fixed list of other apps and wires two buttons. The yes button opens a non-cancelable
 * dialog with a native ad and two actions: one closes every activity in the task, the other opens
 * this app's store page and dismisses the dialog. The no button starts SkipActivity.
 */
package com.galrinor.voicetranslate.alllanguage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;

import util.android.textviews.FontTextView;

public class ExitActivity extends Activity {

    private LinearLayout nativeAdContainerExit;
    /**
     * Handed to the adapter only after list_data fills it, so list_data has to run first.
     */
    public ArrayList<CommonAllApp> allApps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_exit);

        // Facebook setup runs here, and BannerAdd repeats it before loading the banner.
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(ADCommonClass.TestDeviceFB);

        // The cast requires adViewContainer to be a RelativeLayout in actvity_exit.
        BannerAdIntregration.BannerAdd(ExitActivity.this, (RelativeLayout) findViewById(R.id.adViewContainer));

        list_data();

        RecyclerView myList = findViewById(R.id.recycler_view);
        // Three columns: if the adapter shows all ten entries from list_data, the grid has four
        // rows, and the last row holds one item.
        myList.setLayoutManager(new GridLayoutManager(this, 3));

        myList.setAdapter(new MoreAppBannerAdapter1(allApps, ExitActivity.this));

        findViewById(R.id.txt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final Dialog dialog = new Dialog(ExitActivity.this);
                dialog.setContentView(R.layout.custom_exit);
                // Not cancelable, so back and outside taps leave it open; only the rate action
                // dismisses it, and the exit action ends the activities.
                dialog.setCancelable(false);

                // Looked up in the dialog's own content, so this must come after setContentView.
                nativeAdContainerExit = dialog.findViewById(R.id.native_ad_container_exit);
                try{
                    // Any exception while starting the native load is swallowed; the container
                    // then stays empty and the dialog still works.
                    new Custom.CommonNative(ExitActivity.this,nativeAdContainerExit);
                }catch (Exception e){}

                FontTextView txt_exit = dialog.findViewById(R.id.txt_exit);
                txt_exit.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onClick(View v) {
                        // finishAffinity closes this activity and the ones below it in the task
                        // that share its affinity; it needs API 16, as the annotation marks.
                        ExitActivity.this.finishAffinity();
                    }


                });

                FontTextView txt_rate_us = dialog.findViewById(R.id.txt_rate_us);
                txt_rate_us.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        // Built from this app's own package, so the market page always matches the
                        // installed build.
                        final String appName = ExitActivity.this.getPackageName();//application package name for the store page
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + appName)));
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(ExitActivity.this.getApplicationContext(), "Unable to find market app", Toast.LENGTH_LONG).show();
                        }
                        dialog.dismiss();

                    }
                });

                dialog.show();

            }
        });

        findViewById(R.id.txt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This activity is not finished, so it stays beneath SkipActivity in the back
                // stack.
                startActivity(new Intent(getApplicationContext(), SkipActivity.class));

            }
        });
    }

    /**
     * Builds the fixed list shown in the grid; each call appends all ten entries again, so it
     * should run once per activity.
     */
    public void list_data() {

        allApps.add(new CommonAllApp("Caller Name , Location Tracker & True caller ID ", "com.exampleapps.callernamelocations", R.drawable.d1));
        allApps.add(new CommonAllApp(" Fake Video Call - Girlfriend Fake Call", "com.exampleapps.fakevideocall", R.drawable.d2));
        allApps.add(new CommonAllApp("  Find Lost Phone : Track My Lost Phone ", "com.exampleapps.findlostphone", R.drawable.d3));
        allApps.add(new CommonAllApp("  Guide Millionaires Play Along 2018  ", "com.exampleapps.guideMillionaires", R.drawable.d4));
        allApps.add(new CommonAllApp("  How to Get Call History of any Number Call Detail  ", "com.exampleapps.howtogetcall", R.drawable.d5));
        allApps.add(new CommonAllApp("  KYC Mobile", "com.exampleapps.kycmobile", R.drawable.d6));
        allApps.add(new CommonAllApp("  Live TV All Channels Free Online Guide ", "com.exampleapps.livetvallchannels", R.drawable.d7));
        allApps.add(new CommonAllApp("  Video Call Advice and Fake Video Call  ", "com.exampleapps.videocalladvice", R.drawable.d8));
        allApps.add(new CommonAllApp("  Video Call Advice and Fake Video Call  ", "com.exampleapps.videocalladvice", R.drawable.d9));
        allApps.add(new CommonAllApp("  Video Call Advice and Fake Video Call  ", "com.exampleapps.videocalladvice", R.drawable.d10));

    }

    /**
     * Empty and without a call to super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
