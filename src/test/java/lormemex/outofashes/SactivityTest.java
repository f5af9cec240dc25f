/*
 * Robolectric tests for Sactivity, plus static helpers that Acivity2Test also imports. launch
 * builds an activity from a launcher intent and brings it to a resumed, visible state. click
 * presses the single view whose text contains a label, text reads a TextView by id, and store
 * commits a number under the entry both screens read. The tests cover the launcher entries, the
 * opening value, the day guidance and the Save, Clear and Retrieve round trip.
 */
package lormemex.outofashes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SactivityTest {

    static <T extends Activity> T launch(Class<T> activity) {
        // The intent carries the MAIN action and LAUNCHER category, matching what a home-screen
        // start would give; setClassName aims it at the requested class.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), activity.getName());
        return Robolectric.buildActivity(activity, launcher).setup().get();
    }

    static void click(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Views match when their text contains the label, ignoring case, so a label shown on no
        // view or on two fails the check, with the label as the message, before anything is
        // clicked.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, views.size());
        views.get(0).performClick();
    }

    static String text(Activity activity, int id) {
        // An EditText is a TextView, so this reads the input field as well as the guidance line.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void store(String number) {
        // commit writes synchronously, so the number is in place before the next launch reads it;
        // the open tests show both activities use this file and key.
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE)
                .edit().putString("nameKey", number).commit();
    }

    @Test
    public void bothScreensAreLauncherEntries() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Set<String> names = new HashSet<>();
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            names.add(entry.activityInfo.name);
        }
        // The set of names must equal exactly these two; a missing or extra launcher entry fails,
        // while duplicate entries collapse in the set.
        assertEquals(new HashSet<>(Arrays.asList(Sactivity.class.getName(), Acivity2.class.getName())), names);
    }

    @Test
    public void openingRestoresTheSavedNumberOrKeepsTheLayoutText() {
        assertEquals("20", text(launch(Sactivity.class), R.id.editText));
        store("15");
        assertEquals("15", text(launch(Sactivity.class), R.id.editText));
    }

    @Test
    public void theLastCheckedDayDecidesTheGuidance() {
        Sactivity activity = launch(Sactivity.class);
        click(activity, "Day 1");
        assertEquals("Smoke One Less Than The Number Above", text(activity, R.id.scoreCounter));
        click(activity, "Day 2");
        // Checking then unchecking Day 2 leaves its text showing.
        click(activity, "Day 2");
        assertEquals("Smoke One And A Half Less Than The Number Above", text(activity, R.id.scoreCounter));
        // Day 3 here gives the no-restrictions line, while in Acivity2 it gives the half-less
        // line.
        click(activity, "Day 3");
        assertEquals("No Restrictions, Stay In Control", text(activity, R.id.scoreCounter));
    }

    @Test
    public void saveClearAndRetrieveTheNumber() {
        Sactivity activity = launch(Sactivity.class);
        // Retrieve before any Save leaves the field at 20.
        click(activity, "Retrieve");
        assertEquals("20", text(activity, R.id.editText));
        activity.et_number.setText("12");
        click(activity, "Save");
        // This save toast differs from Acivity2's; the clear and found toasts are the same on both
        // screens.
        assertEquals("Input Saved, Think About Your Health", ShadowToast.getTextOfLatestToast());
        click(activity, "Clear");
        assertEquals("", text(activity, R.id.editText));
        assertEquals("Input Cleared, Keep Fighting", ShadowToast.getTextOfLatestToast());
        click(activity, "Retrieve");
        assertEquals("12", text(activity, R.id.editText));
        assertEquals("Input Found, Thank Goodness", ShadowToast.getTextOfLatestToast());
    }
}
