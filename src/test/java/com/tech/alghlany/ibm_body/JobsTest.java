/*
 * Drives the app's screens in Robolectric and checks each user job end to end: computing a BMI and
 * highlighting its category row, rejecting bad input with a toast, passing the result to the save
 * screen, saving named records, and moving between screens through the bottom navigation menus.
 * The helpers find views by id, type into the two fields and click, or fire a menu item. send and
 * saveScreen chain a fresh main into sav_sav through the intent main starts, so each save-screen
 * test begins from a real computed result.
 */
package com.tech.alghlany.ibm_body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One test a job, driving the real screens. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Category rows of main; assertOnlyRed expects exactly one of these to be shown in red.
     */
    private static final int[] ROWS = {R.id.main_1, R.id.main, R.id.norr, R.id.nor, R.id.nnor, R.id.nnnor};

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Resolves a string resource so toast checks compare against the app's own text.
     */
    private static String toast(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Types both fields and clicks the button. */
    private static void compute(main screen, String weight, String height) {
        // The button is reached as the third child of the weight field's parent, so these tests
        // depend on that layout order.
        EditText w = (EditText) screen.findViewById(R.id.bim_w);
        ((EditText) screen.findViewById(R.id.bim_l)).setText(height);
        w.setText(weight);
        ((ViewGroup) w.getParent()).getChildAt(2).performClick();
    }

    private static void assertOnlyRed(main screen, int row) {
        for (int id : ROWS) {
            int color = ((TextView) screen.findViewById(id)).getCurrentTextColor();
            // The resource entry name labels a failure, and each row must be red exactly when it
            // is the expected one.
            assertEquals(screen.getResources().getResourceEntryName(id), id == row, color == Color.RED);
        }
    }

    /**
     * In main the navigation view and its save item share the id navigation_sav, which is why
     * callers pass it twice.
     */
    private static void select(Activity screen, int navigation, int item) {
        ((BottomNavigationView) screen.findViewById(navigation)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void computesBmiAndHighlightsCategory() {
        main screen = Robolectric.setupActivity(main.class);
        // 70 / 1.75² = 70 / 3.0625 = 22.857143 as a float.
        compute(screen, "70", "1.75");
        assertEquals("22.857143", text(screen, R.id.bim_bim));
        assertEquals("-6.2562485", text(screen, R.id.t_8));
        assertOnlyRed(screen, R.id.main);
        // 95 / 1.80² = 95 / 3.24 ≈ 29.32, which moves the highlight to norr.
        compute(screen, "95", "1.80");
        assertOnlyRed(screen, R.id.norr);
        // 76.4 / 3.0625 ≈ 24.947, just under 25, still highlights the same row as 22.86.
        compute(screen, "76.4", "1.75");
        assertEquals("24.94694", text(screen, R.id.bim_bim));
        assertOnlyRed(screen, R.id.main);
    }

    @Test
    public void inputChecksShowToastAndComputeNothing() {
        main screen = Robolectric.setupActivity(main.class);
        // Each case pairs with the toast at the same index: missing, out-of-range or lone-dot
        // weight first, then the same for height. 29 and 121 kg and 0.9 and 2.3 m are expected to
        // be refused.
        String[][] cases = {{"", "1.75"}, {"29", "1.75"}, {"121", "1.75"}, {"70", ""}, {"70", "0.9"}, {"70", "2.3"}, {".", "1.75"}, {"70", "."}};
        int[] toasts = {R.string.inter_w, R.string.inter_between, R.string.inter_main,
                R.string.inter_h, R.string.inter_max, R.string.inter_between_between, R.string.inter_w, R.string.inter_h};
        for (int i = 0; i < cases.length; i++) {
            compute(screen, cases[i][0], cases[i][1]);
            assertEquals(toast(toasts[i]), ShadowToast.getTextOfLatestToast());
            // Because the screen is reused, an empty result after each case also shows that no
            // earlier case left a value behind.
            assertEquals("", text(screen, R.id.bim_bim));
        }
    }

    @Test
    public void sendsResultToSaveScreen() {
        main screen = Robolectric.setupActivity(main.class);
        // Saving before any result exists shows the "not" toast and starts no activity.
        select(screen, R.id.navigation_sav, R.id.navigation_sav);
        assertEquals(toast(R.string.not), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        Intent sent = send(screen);
        assertEquals(sav_sav.class.getName(), sent.getComponent().getClassName());
        assertEquals("70", sent.getStringExtra("w"));
        assertEquals("1.75", sent.getStringExtra("h"));
        assertEquals("22.857143", sent.getStringExtra("bim"));
        // The picker is set to day 12 of month 12, so the expected string holds whichever order
        // main writes day and month in.
        assertEquals("12/12/2026", sent.getStringExtra("d"));
    }

    /** Computes 70 kg at 1.75 m with the picker on 12 December 2026, presses save and returns what main starts. */
    private static Intent send(main screen) {
        ((DatePicker) screen.findViewById(R.id.dat_kk)).updateDate(2026, 11, 12);
        // The picker's month argument is zero-based, so 11 selects December.
        compute(screen, "70", "1.75");
        select(screen, R.id.navigation_sav, R.id.navigation_sav);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static sav_sav saveScreen() {
        // A fresh main computes and saves, so sav_sav is started with exactly the intent main
        // sends.
        return Robolectric.buildActivity(sav_sav.class, send(Robolectric.setupActivity(main.class))).setup().get();
    }

    private static String row(ListView list, int position, int id) {
        // A null convertView makes the adapter build a new row, which can be read without the list
        // being laid out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void savesNamedRecordsAndListsThem() {
        sav_sav screen = saveScreen();
        assertEquals("70", text(screen, R.id.whit));
        assertEquals("1.75", text(screen, R.id.high));
        ListView list = (ListView) screen.findViewById(R.id.list);

        // With the name empty, saving shows inter_nam and adds nothing to the list.
        select(screen, R.id.navigation, R.id.navigation_sav);
        assertEquals(toast(R.string.inter_nam), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());

        for (String name : new String[] {"Ali", "Sara"}) {
            ((EditText) screen.findViewById(R.id.nam)).setText(name);
            select(screen, R.id.navigation, R.id.navigation_sav);
            assertEquals(toast(R.string.jast_sav), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(2, list.getAdapter().getCount());
        // Rows keep insertion order, so the second save sits at position 1 with the values main
        // sent.
        assertEquals("Sara", row(list, 1, R.id.nam));
        assertEquals("70", row(list, 1, R.id.whit));
        assertEquals("1.75", row(list, 1, R.id.hight));
        assertEquals("22.857143", row(list, 1, R.id.bimmm));
        assertEquals("12/12/2026", row(list, 1, R.id.dat));

        // A new save screen started from a new main still lists both records with Ali first, so
        // saved records outlive the screen that wrote them.
        list = (ListView) saveScreen().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Ali", row(list, 0, R.id.nam));
    }

    @Test
    public void helpAndNavigation() {
        main screen = Robolectric.setupActivity(main.class);
        // The notifications item of main starts the help screen, which is then built from that
        // very intent.
        select(screen, R.id.navigation_sav, R.id.navigation_notifications);
        Intent help = shadowOf(screen).getNextStartedActivity();
        help_me helpScreen = Robolectric.buildActivity(help_me.class, help).setup().get();
        assertEquals("مساعدة", helpScreen.getTitle().toString());
        // Home on the help screen finishes it and starts main.
        select(helpScreen, R.id.clos, R.id.navigation_home);
        assertTrue(helpScreen.isFinishing());
        assertEquals(main.class.getName(), shadowOf(helpScreen).getNextStartedActivity().getComponent().getClassName());

        sav_sav saved = saveScreen();
        // On the save screen the notifications item also finishes it and returns to main.
        select(saved, R.id.navigation, R.id.navigation_notifications);
        assertTrue(saved.isFinishing());
        assertEquals(main.class.getName(), shadowOf(saved).getNextStartedActivity().getComponent().getClassName());

        // Home on main finishes it, and home on the save screen finishes that too; no started
        // activity is checked for either.
        select(screen, R.id.navigation_sav, R.id.navigation_home);
        assertTrue(screen.isFinishing());
        saved = saveScreen();
        select(saved, R.id.navigation, R.id.navigation_home);
        assertTrue(saved.isFinishing());
    }
}
