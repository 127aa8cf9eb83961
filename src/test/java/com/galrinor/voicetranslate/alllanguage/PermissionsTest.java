/*
 * Calls MainActivity's permission helpers and result handler directly. The two check methods
 * should request only permissions not yet granted, under codes 121 and 123. A result should finish
 * the screen with a toast only when one particular storage permission is denied. Each test
 * launches the home screen first, so the launch request is already recorded and the assertions
 * read the most recent one.
 */
package com.galrinor.voicetranslate.alllanguage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest extends AppTest {

    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    static final int DENIED = PackageManager.PERMISSION_DENIED;

    @Test
    public void checksRequestWhatIsMissing() {
        // Only WRITE is granted, so the storage check must ask for READ alone, and the multiple
        // check for READ and CAMERA, in that order.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        MainActivity screen = HomeScreenTest.launch();

        screen.checkStoragePermissions();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(121, request.requestCode);
        assertArrayEquals(new String[]{READ}, request.requestedPermissions);

        screen.checkMultiplePermissions();
        request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(new String[]{READ, Manifest.permission.CAMERA}, request.requestedPermissions);
    }

    @Test
    public void storageResultFinishesOnlyWhenWriteIsDenied() {
        MainActivity screen = HomeScreenTest.launch();
        // Under code 121 a denied READ alone neither finishes the screen nor shows a toast. A
        // denied WRITE then does both.
        screen.onRequestPermissionsResult(121, new String[]{WRITE, READ}, new int[]{GRANTED, DENIED});
        assertFalse(screen.isFinishing());
        assertNull(ShadowToast.getLatestToast());

        screen.onRequestPermissionsResult(121, new String[]{WRITE, READ}, new int[]{DENIED, GRANTED});
        // Only the start of the toast text is checked, so the text after it can change freely.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions."));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void multipleResultFinishesOnlyWhenReadIsDenied() {
        MainActivity screen = HomeScreenTest.launch();
        // Under code 123 denying WRITE and CAMERA together leaves the screen open. Only a denied
        // READ finishes it.
        screen.onRequestPermissionsResult(123, new String[]{WRITE, Manifest.permission.CAMERA}, new int[]{DENIED, DENIED});
        assertFalse(screen.isFinishing());

        screen.onRequestPermissionsResult(123, new String[]{READ}, new int[]{DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions."));
        assertTrue(screen.isFinishing());
    }
}
