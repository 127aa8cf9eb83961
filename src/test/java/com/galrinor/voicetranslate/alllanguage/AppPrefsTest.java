package com.galrinor.voicetranslate.alllanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Test
    public void everyValueIsReadBackThroughANewInstance() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int checked = 0;
        for (Method setter : AppPrefs.class.getMethods()) {
            if (!setter.getName().startsWith("set") || setter.getParameterTypes()[0] != String.class) {
                continue;
            }
            Method getter = getter(setter.getName().substring(3));
            setter.invoke(new AppPrefs(context), "value of " + setter.getName());
            assertEquals(setter.getName(), "value of " + setter.getName(), getter.invoke(new AppPrefs(context)));
            checked++;
        }
        assertEquals(27, checked);

        assertTrue(new AppPrefs(context).isFirstTimeLaunch());
        new AppPrefs(context).setFirstTimeLaunch(false);
        assertFalse(new AppPrefs(context).isFirstTimeLaunch());
    }

    static Method getter(String name) {
        for (Method m : AppPrefs.class.getMethods()) {
            if (m.getName().equalsIgnoreCase("get" + name) && m.getParameterTypes().length == 0) {
                return m;
            }
        }
        throw new AssertionError("no getter for " + name);
    }
}
