/*
 * Robolectric tests for Acivity2 that work the screen only through its visible labels and the
 * helpers imported from SactivityTest. launch sets the screen up, click presses the one view
 * showing a label, text reads a field by id, and store writes the number straight into the
 * preferences. The tests check that opening fills the input from the stored number, that each day
 * checkbox sets the guidance line, that Save, Clear and Retrieve round-trip the number with their
 * toasts, and that both screens see one saved number.
 */
package lormemex.outofashes;

import static lormemex.outofashes.SactivityTest.click;
import static lormemex.outofashes.SactivityTest.launch;
import static lormemex.outofashes.SactivityTest.store;
import static lormemex.outofashes.SactivityTest.text;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Acivity2Test {

    @Test
    public void openingRestoresTheSavedNumberOrKeepsTheLayoutText() {
        // With nothing stored the field shows 20; after store writes 15, a fresh launch shows 15
        // with no button pressed, so the value is read while the screen is set up.
        assertEquals("20", text(launch(Acivity2.class), R.id.editText));
        store("15");
        assertEquals("15", text(launch(Acivity2.class), R.id.editText));
    }

    @Test
    public void eachCheckedDayShowsItsGuidanceAndUncheckingKeepsIt() {
        Acivity2 activity = launch(Acivity2.class);
        String[] guidance = {
                "Smoke One Less Than The Number Above",
                "Smoke One And A Half Less Than The Number Above",
                "Smoke A Half Less Than The Number Above",
                "Smoke Two Less Than The Number Above",
                "No Restrictions, Stay In Control"};
        for (int day = 1; day <= 5; day++) {
            click(activity, "Day " + day);
            assertEquals(guidance[day - 1], text(activity, R.id.scoreCounter));
        }
        // Unchecking Day 3 after Day 5 was checked still leaves guidance[4] showing.
        click(activity, "Day 3");
        assertEquals(guidance[4], text(activity, R.id.scoreCounter));
    }

    @Test
    public void saveClearAndRetrieveTheNumber() {
        Acivity2 activity = launch(Acivity2.class);
        activity.et_number.setText("9");
        click(activity, "Save");
        assertEquals("Input Saved, Remember Why You Started", ShadowToast.getTextOfLatestToast());
        click(activity, "Clear");
        assertEquals("", text(activity, R.id.editText));
        assertEquals("Input Cleared, Keep Fighting", ShadowToast.getTextOfLatestToast());
        click(activity, "Retrieve");
        assertEquals("9", text(activity, R.id.editText));
        assertEquals("Input Found, Thank Goodness", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bothScreensShareOneStoredNumber() {
        Sactivity first = launch(Sactivity.class);
        first.et_number.setText("18");
        click(first, "Save");
        Acivity2 second = launch(Acivity2.class);
        assertEquals("18", text(second, R.id.editText));
        second.et_number.setText("17");
        click(second, "Save");
        // The first screen is still alive, and its Retrieve now gives 17, the number saved on the
        // second screen.
        click(first, "Retrieve");
        assertEquals("17", text(first, R.id.editText));
    }
}
