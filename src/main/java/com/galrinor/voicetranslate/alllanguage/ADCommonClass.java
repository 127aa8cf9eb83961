/*
 * Holds app-wide static settings: ad unit and placement IDs for AdMob, Facebook and StartApp
 * banners, native ads and interstitials, plus the test device IDs passed to the ad requests. The
 * banner and native helpers read these fields each time they load an ad, so reassigning one at
 * runtime affects only loads that start afterwards.
 */
package com.galrinor.voicetranslate.alllanguage;

public class ADCommonClass {

    /*Common Variable*/

    public static boolean flag;
    public static int id=0;

    /*Test Device IDs*/
    public static String TestDeviceID = "";
    public static String TestDeviceFB = "";


    /*AdMob Ads*/

    public static String AM_BANNER_ON_HOME = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    public static String AM_INTERTITIAL = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    public static String AM_NATIVE_BIG_HOME = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";


    /*Facebook Ads*/

    public static String FB_BANNER_ON_HOME = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String FB_Native_KEY = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String FB_Native_Banner = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    public static String FB_Intertitial_KEY = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    /*StartApp Ads*/

    public static String StartAppKey = "YOUR_STARTAPP_APP_ID";
}
