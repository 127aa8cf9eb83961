/*
 * Drives the exit screen as a user reaches it from the home screen, covering the app grid, the yes
 * dialog with its rate and exit buttons, the no button and the back key. open() replays the home
 * screen's back click and builds ExitActivity from the exact intent that click started. It then
 * clears the exit screen's started-activity queue, so later assertions see only starts the test
 * causes. noStoreApp turns on Robolectric's activity checking, so a market intent finds no handler
 * and the toast branch runs.
 */
package com.galrinor.voicetranslate.alllanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest extends AppTest {

    /** The exit screen as the home screen's back button opens it. */
    static ExitActivity open() {
        MainActivity main = HomeScreenTest.launch();
        main.findViewById(R.id.ivBack).performClick();
        // Built from the intent the back click recorded, so the exit screen gets whatever extras
        // the home screen passes.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        shadowOf(exit).clearNextStartedActivities();
        return exit;
    }

    static void noStoreApp() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void gridShowsTheTenAppsAndOpensTheirStorePages() {
        ExitActivity exit = open();
        RecyclerView grid = exit.findViewById(R.id.recycler_view);
        // The grid is measured and laid out by hand, which binds cells without a real window. A
        // width of 900 over 3 spans gives cells of about 300 pixels.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 10000);

        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Ten children means all ten entries fit in the 10000-pixel height: four rows, holding 3,
        // 3, 3 and 1.
        assertEquals(10, grid.getChildCount());
        for (int i = 0; i < 10; i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.txtAppName);
            // Cell order must follow allApps order one to one.
            assertEquals(exit.allApps.get(i).getAppName(), name.getText().toString());
        }
        // The third cell has to open the store page of the third entry's package.
        grid.getChildAt(2).performClick();
        assertEquals("market://details?id=com.exampleapps.findlostphone",
                shadowOf(exit).getNextStartedActivity().getDataString());

        noStoreApp();
        // With no store app installed, the first cell's click reaches the catch branch and shows
        // the toast rather than throwing.
        grid.getChildAt(0).performClick();
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yesShowsTheDialogWithRateAndExit() {
        ExitActivity exit = open();
        exit.findViewById(R.id.txt_yes).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Under the restored IDs no network fills the dialog's native slot, so after idle() it
        // holds the house ad with its install button.
        idle();
        ViewGroup nativeSlot = dialog.findViewById(R.id.native_ad_container_exit);
        assertNotNull(nativeSlot.findViewById(R.id.install_btn));

        dialog.findViewById(R.id.txt_rate_us).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate us targets the app's own package, not an entry from the grid.
        assertEquals("market://details?id=com.galrinor.voicetranslate.alllanguage", store.getDataString());
        assertFalse(dialog.isShowing());

        noStoreApp();
        exit.findViewById(R.id.txt_yes).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_rate_us).performClick();
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
        // The dialog is dismissed both when the store opens and when it fails to.
        assertFalse(dialog.isShowing());

        exit.findViewById(R.id.txt_yes).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        // Exit in the dialog finishes the exit screen itself.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void noLeadsBackHomeAndBackKeyDoesNothing() {
        ExitActivity exit = open();
        // The back key is swallowed: nothing starts and the screen stays open.
        exit.onBackPressed();
        assertNull(shadowOf(exit).getNextStartedActivity());
        assertFalse(exit.isFinishing());

        exit.findViewById(R.id.txt_no).performClick();
        Intent skip = shadowOf(exit).getNextStartedActivity();
        assertEquals(SkipActivity.class.getName(), skip.getComponent().getClassName());
        // SkipActivity is built from the intent that no sent, and in onCreate it starts
        // MainActivity and finishes itself.
        SkipActivity screen = Robolectric.buildActivity(SkipActivity.class, skip).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(screen));
        assertTrue(screen.isFinishing());
    }
}
