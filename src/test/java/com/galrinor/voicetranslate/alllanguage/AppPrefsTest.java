/*
 * Checks that every AppPrefs value is persisted and not just held in a field. Each String setter
 * is found by reflection and called on its own new instance, then each value is read back through
 * yet another new instance. The first-launch flag is checked the same way and must start as true.
 */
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
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Test
    public void everyValueIsReadBackThroughANewInstance() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Method> setters = new ArrayList<>();
        for (Method setter : AppPrefs.class.getMethods()) {
            // Only set methods whose first parameter is a String are counted, so
            // setFirstTimeLaunch, which is given a boolean below, is left out here.
            if (setter.getName().startsWith("set") && setter.getParameterTypes()[0] == String.class) {
                setters.add(setter);
                setter.invoke(new AppPrefs(context), "value of " + setter.getName());
            }
        }
        // Pins the count, so adding or removing a String preference fails here until the number
        // changes with it.
        assertEquals(27, setters.size());
        // Read back only after all are set, so that no two values share a key.
        for (Method setter : setters) {
            Method getter = getter(setter.getName().substring(3));
            assertEquals(setter.getName(), "value of " + setter.getName(), getter.invoke(new AppPrefs(context)));
        }

        assertTrue(new AppPrefs(context).isFirstTimeLaunch());
        new AppPrefs(context).setFirstTimeLaunch(false);
        assertFalse(new AppPrefs(context).isFirstTimeLaunch());
    }

    static Method getter(String name) {
        for (Method m : AppPrefs.class.getMethods()) {
            // Case is ignored, so setAbc pairs with getabc as well as with getAbc.
            if (m.getName().equalsIgnoreCase("get" + name) && m.getParameterTypes().length == 0) {
                return m;
            }
        }
        throw new AssertionError("no getter for " + name);
    }
}
