/*
 * Tests the ad helpers by changing ADCommonClass ID fields between steps and checking what each
 * slot ends up holding. Banner and native slots are judged by the class of their single child, and
 * interstitials by which activity gets started and whether the source screen finishes. AppTest
 * restores the IDs and the helper statics before each test, so a test that sets an ID affects only
 * itself. Clearing an ID moves the slot on to the next network in its chain. idle() runs queued
 * main-looper work, and assertions made before it see the state from before queued loads complete.
 */
package com.galrinor.voicetranslate.alllanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest extends AppTest {

    /**
     * Builds a new exit screen through its full lifecycle and drains the looper, so its slots hold
     * whatever the current IDs lead to.
     */
    static ExitActivity exitScreen() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        idle();
        return exit;
    }

    /**
     * TranslateActivity's onCreate sets no layout and starts nothing, so it adds no work and no
     * starts of its own to the queues the tests read.
     */
    static Activity source() {
        return Robolectric.buildActivity(TranslateActivity.class).setup().get();
    }

    /**
     * Requires exactly one child, so a fallback that adds a second ad beside the first one, rather
     * than replacing it, fails here.
     */
    static View onlyChild(ViewGroup slot) {
        assertEquals(1, slot.getChildCount());
        return slot.getChildAt(0);
    }

    @Test
    public void bannerFallsFromFacebookToAdMobToStartApp() {
        ADCommonClass.FB_BANNER_ON_HOME = "fb-banner";
        assertTrue(onlyChild(exitScreen().findViewById(R.id.adViewContainer)) instanceof com.facebook.ads.AdView);

        ADCommonClass.FB_BANNER_ON_HOME = "";
        ADCommonClass.AM_BANNER_ON_HOME = "admob-banner";
        assertTrue(onlyChild(exitScreen().findViewById(R.id.adViewContainer)) instanceof com.google.android.gms.ads.AdView);

        // Two screens fall back to AdMob before either banner loads: each keeps its own.
        RelativeLayout first = new RelativeLayout(source());
        // Separate contexts and slots. Both display calls run before idle(), so a second call that
        // reused the first pending AdView would leave the two slots sharing a view.
        RelativeLayout second = new RelativeLayout(source());
        BannerAdIntregration.displayAdmobBanner(first.getContext(), first);
        BannerAdIntregration.displayAdmobBanner(second.getContext(), second);
        idle();
        assertNotSame(onlyChild(first), onlyChild(second));

        ADCommonClass.AM_BANNER_ON_HOME = "";
        // With both the Facebook and AdMob banner IDs cleared, the chain ends at the StartApp
        // Banner.
        assertTrue(onlyChild(exitScreen().findViewById(R.id.adViewContainer)) instanceof Banner);
    }

    /** Facebook native, else an AdMob rectangle, else the house ad opening houseAdUrl. */
    static void checkNativeChain(Supplier<ViewGroup> slot, String houseAdUrl) {
        ADCommonClass.FB_Native_KEY = "fb-native";
        // slot.get() builds a new screen on each call, so each step sees a slot filled under the
        // IDs set just before it.
        View rendered = onlyChild(slot.get());
        assertFalse(rendered instanceof com.google.android.gms.ads.AdView);
        // The Facebook view is told apart from AdMob by its class and from the house ad by having
        // no install_btn.
        assertNull(rendered.findViewById(R.id.install_btn));

        ADCommonClass.FB_Native_KEY = "";
        ADCommonClass.AM_NATIVE_BIG_HOME = "admob-native";
        assertTrue(onlyChild(slot.get()) instanceof com.google.android.gms.ads.AdView);

        ADCommonClass.AM_NATIVE_BIG_HOME = "";
        // The started intent is read through the application's shadow rather than through one
        // activity's, so it is found whichever context the house ad starts it from.
        onlyChild(slot.get()).findViewById(R.id.install_btn).performClick();
        assertEquals(houseAdUrl, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void homeNativeSlotFallsToTheHouseAd() {
        checkNativeChain(new Supplier<ViewGroup>() {
            @Override
            public ViewGroup get() {
                // Each call launches a new home screen and returns its native slot.
                return HomeScreenTest.launch().findViewById(R.id.BannerContainer);
            }
        }, "https://play.google.com/store/apps/details?id=com.example.partnerapp");
    }

    @Test
    public void exitDialogNativeSlotFallsToTheHouseAd() {
        checkNativeChain(new Supplier<ViewGroup>() {
            @Override
            public ViewGroup get() {
                // Clicking yes opens the exit dialog, and idle() lets that dialog's native load
                // finish before its slot is returned.
                exitScreen().findViewById(R.id.txt_yes).performClick();
                idle();
                return ShadowDialog.getLatestDialog().findViewById(R.id.native_ad_container_exit);
            }
        }, "https://play.google.com/store/apps/details?id=com.exampleapps.findlostphone");

        // A dialog opened again while the first one's ad still loads: each slot keeps its own ad.
        ADCommonClass.AM_NATIVE_BIG_HOME = "admob-native";
        // AdMob native stays set, and the second yes click comes before idle(), so both dialogs'
        // loads are pending at once and each slot must end with its own view.
        ExitActivity exit = exitScreen();
        exit.findViewById(R.id.txt_yes).performClick();
        ViewGroup firstSlot = ShadowDialog.getLatestDialog().findViewById(R.id.native_ad_container_exit);
        exit.findViewById(R.id.txt_yes).performClick();
        idle();
        assertNotSame(onlyChild(firstSlot), onlyChild(ShadowDialog.getLatestDialog().findViewById(R.id.native_ad_container_exit)));
    }

    @Test
    public void interstitialAddShowsTheReadyNetworkAndNavigatesByTag() throws Exception {
        // Each interstitial network is tried on its own: resetStatics restores every ID and helper
        // state, and then reflection sets only the named field.
        for (String network : new String[]{"FB_Intertitial_KEY", "AM_INTERTITIAL", "StartAppKey"}) {
            resetStatics();
            ADCommonClass.class.getField(network).set(null, "configured");
            // The home screen starts the networks and preloads.
            Activity src = HomeScreenTest.launch();
            // The launch has run the home screen's preload, after which RequestFlag is expected to
            // read false.
            assertFalse(network, InterstitialAdd.RequestFlag);
            // A second preload while the cycle is active starts no request.
            InterstitialAdd.loadANAMInterstitialAdLoaded(src, src, SkipActivity.class, "Fail");
            // RequestFail must still hold the value the finished preload left, which shows that
            // the second call made no new request.
            assertEquals(network, "Loaded", InterstitialAdd.RequestFail);

            InterstitialAdd.loadANAMInterstitialAd(src, src, ExitActivity.class, "True");
            // With tag True nothing starts during the call. The ExitActivity start and the
            // source's finish come only after the queued work runs.
            assertNull(network, nextStarted(src));
            idle();
            assertEquals(network, ExitActivity.class.getName(), nextStarted(src));
            assertTrue(network, src.isFinishing());
        }
    }

    @Test
    public void interstitialAddWithTagFailOpensNothing() {
        ADCommonClass.FB_Intertitial_KEY = "configured";
        Activity src = source();
        InterstitialAdd.loadANAMInterstitialAdLoaded(src, src, ExitActivity.class, "Fail");
        idle();
        // With tag Fail the ad is shown, but after it closes the source neither starts anything
        // nor finishes.
        InterstitialAdd.loadANAMInterstitialAd(src, src, ExitActivity.class, "Fail");
        idle();
        assertNull(nextStarted(src));
        assertFalse(src.isFinishing());
        // Nothing was requested after the dismissal, so the next call starts a request.
        InterstitialAdd.loadANAMInterstitialAd(src, src, ExitActivity.class, "Fail");
        assertEquals("Req", InterstitialAdd.RequestFail);
    }

    @Test
    public void interstitialAdsEndsAFailedCycleByConnectivity() throws Exception {
        Activity src = source();
        // A cycle started by a show call fails online too.
        InterstitialAds.loadInterstitialAd(src, src, ExitActivity.class, "False");
        // idle() lets the failed load report back before the flag and status are read.
        idle();
        assertFalse(InterstitialAds.RequestFlag);
        assertEquals("Loaded", InterstitialAds.RequestFail);
        // Online the cycle ends as well: the next show call starts a request.
        InterstitialAds.loadInterstitialAd(src, src, ExitActivity.class, "False");
        assertEquals("Req", InterstitialAds.RequestFail);

        resetStatics();
        // Clearing the active network makes getActiveNetworkInfo return null, so
        // ConnectionDetector reports offline from here on.
        shadowOf((ConnectivityManager) src.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        InterstitialAds.loadInterstitialAdLoaded(src, src, ExitActivity.class, "False");
        idle();
        assertFalse(InterstitialAds.RequestFlag);
        // Offline, the failed preload leaves "Fail", where online it left "Loaded". In both cases
        // RequestFlag ends false and the next show call starts over.
        assertEquals("Fail", InterstitialAds.RequestFail);
        // Offline the cycle ends: the next show call starts a request.
        InterstitialAds.loadInterstitialAd(src, src, ExitActivity.class, "False");
        assertEquals("Req", InterstitialAds.RequestFail);
        // Tag False starts no activity even after the failed cycle.
        assertNull(nextStarted(src));
    }

    @Test
    public void interstitialAdsNavigatesAtOnceOnErrorOrOnDismissal() {
        ADCommonClass.FB_Intertitial_KEY = "configured";
        Activity src = source();
        // Facebook is still loading and AdMob was never requested: the check throws.
        InterstitialAds.loadInterstitialAdLoaded(src, src, ExitActivity.class, "True");
        InterstitialAds.loadInterstitialAd(src, src, SkipActivity.class, "True");
        // The SkipActivity start happens inside the call, with no idle() needed; the show call's
        // own target wins over the earlier preload's.
        assertEquals(SkipActivity.class.getName(), nextStarted(src));
        assertEquals("Fail", InterstitialAds.RequestFail);
        // Drains the Facebook load still pending from the preload, so the next show call finds an
        // ad.
        idle();

        InterstitialAds.loadInterstitialAd(src, src, ExitActivity.class, "True");
        idle();
        InterstitialAds.loadInterstitialAd(src, src, ExitActivity.class, "True");
        // The ExitActivity start waits for the queued work, and afterwards the source stays open,
        // unlike InterstitialAdd with tag True.
        assertNull(nextStarted(src));
        idle();
        assertEquals(ExitActivity.class.getName(), nextStarted(src));
        assertFalse(src.isFinishing());
    }
}
