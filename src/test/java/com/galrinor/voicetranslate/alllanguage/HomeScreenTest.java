/*
 * Exercises MainActivity as the package's launcher intent starts it: the permission request at
 * start, the ad slots under the restored IDs, the translate, camera and back buttons, and the back
 * key. launch() is also the way the other test classes get into the app. It asserts that the
 * launcher resolves to MainActivity and drains the looper, so ad loads started during creation
 * have settled. AppTest restores the IDs before each test, so a test that wants an ad sets its ID
 * before calling launch().
 */
package com.galrinor.voicetranslate.alllanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTest {

    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galrinor.voicetranslate.alllanguage");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        idle();
        return main;
    }

    @Test
    public void launchAsksPermissionsAndFillsTheAdSlots() {
        MainActivity main = launch();

        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The list comparison is ordered, so reordering the requested permissions fails the test
        // just as dropping one would.
        assertEquals(10, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        // With the shipped IDs every network fails: the house ad and a StartApp banner remain.
        assertNotNull(main.findViewById(R.id.BannerContainer).findViewById(R.id.install_btn));
        ViewGroup banner = main.findViewById(R.id.adViewContainer);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof Banner);
    }

    @Test
    public void translateOpensAtOnceWhileNoAdIsReady() {
        MainActivity main = launch();
        // Cam is set first so the test can see that the translate click clears it.
        MyUtils.Cam = true;

        main.findViewById(R.id.ivTrans).performClick();

        assertFalse(MyUtils.Cam);
        // No interstitial is ready under the restored IDs, so TranslateActivity starts within the
        // click itself.
        assertEquals(TranslateActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void translateShowsTheReadyInterstitialThenOpens() {
        ADCommonClass.FB_Intertitial_KEY = "fb-interstitial";
        MainActivity main = launch();

        main.findViewById(R.id.ivTrans).performClick();
        // With a Facebook interstitial ID the click starts nothing at once. The start comes after
        // idle(), and the home screen stays open.
        assertNull(nextStarted(main));
        idle();

        assertEquals(TranslateActivity.class.getName(), nextStarted(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void cameraOpensTheCropScreenWhichShowsThePhoto() {
        MainActivity main = launch();
        main.findViewById(R.id.ivCam).performClick();
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCropActivity.class.getName(), crop.getComponent().getClassName());
        assertTrue(crop.getBooleanExtra("camera", false));

        MyCropActivity screen = Robolectric.buildActivity(MyCropActivity.class, crop).setup().get();
        // MyCropActivity asks for the capture in onCreate because the extra is set and a fresh
        // build has no saved state.
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        ImageView image = screen.findViewById(R.id.ivCrop);
        shadowOf(screen).receiveResult(capture, Activity.RESULT_CANCELED, null);
        // A cancelled capture must leave the image view empty.
        assertNull(image.getDrawable());

        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // onActivityResult shows the "data" extra as it is, so the view must hold the very same
        // Bitmap object.
        assertSame(photo, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void backButtonAndBackKeyOpenTheExitScreen() {
        MainActivity main = launch();
        main.findViewById(R.id.ivBack).performClick();
        assertEquals(ExitActivity.class.getName(), nextStarted(main));

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The key press leads to the same start as the button, and it does not finish the home
        // screen.
        assertEquals(ExitActivity.class.getName(), nextStarted(main));
        assertFalse(main.isFinishing());
    }
}
