package com.galrinor.voicetranslate.alllanguage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Before;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the tests: the app keeps its ad state in statics, which outlive a test, so each test
 * starts from the shipped IDs and an idle ad state.
 */
public abstract class AppTest {

    private static final Map<Field, Object> SHIPPED_IDS = new HashMap<>();

    static {
        for (Field f : ADCommonClass.class.getDeclaredFields()) {
            try {
                SHIPPED_IDS.put(f, f.get(null));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Before
    public void resetStatics() throws Exception {
        for (Map.Entry<Field, Object> id : SHIPPED_IDS.entrySet()) {
            id.getKey().set(null, id.getValue());
        }
        for (Class<?> c : new Class<?>[]{InterstitialAdd.class, InterstitialAds.class, StartAppSDK.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, f.getType() == boolean.class ? false : f.getType() == String.class ? "" : null);
                }
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class of the activity that the screen started last, or null. */
    static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
