/*
 * Walks the cook flow through the real screens: a test stores preferences, starts the activity,
 * taps texts with Screen, then checks the screen, the stored preferences and what the cooktop
 * printed. Preferences are written before start so the screens read them when first shown, and
 * tapAndReadCooktop captures standard output to see the recipe that Continue sends.
 */
package com.galrero.androidapp.paragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.galrero.androidapp.Preference;
import com.galrero.androidapp.R;
import com.galrero.androidapp.Screen;
import com.galrero.androidapp.paragon.util.ParagonConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class CookFlowTest {

    private Preference preference;
    private ParagonMainActivity activity;

    @Before
    public void setUp() {
        // Built on the application context, so it reads and writes the same stored values the
        // activity's screens use.
        preference = new Preference(RuntimeEnvironment.getApplication());
    }

    private void start() throws InterruptedException {
        activity = Robolectric.setupActivity(ParagonMainActivity.class);
        Screen.settle();
    }

    private void tap(String text) throws InterruptedException {
        Screen.tap(Screen.find(Screen.window(activity), text));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the pan-fry settings for the stored recipe, as a user does from the cook-method list. */
    private void openPanFry(String recipe) throws InterruptedException {
        // Stored before start so the settings screen finds the recipe name when it opens.
        preference.savePref(ParagonConstants.RECEIPENAME, recipe);
        start();
        tap("Pan Fry");
    }

    /** Taps the text and returns what the cooktop printed meanwhile. */
    private String tapAndReadCooktop(String text) throws InterruptedException {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer at once; the finally restores the real
        // stream even when a tap throws.
        System.setOut(new PrintStream(printed, true));
        try {
            tap(text);
        } finally {
            System.setOut(out);
        }
        // Empty when the tap sent nothing to the cooktop.
        return printed.toString();
    }

    @Test
    public void choosingPanFryOpensItsSettings() throws InterruptedException {
        preference.savePref("flip", "yes");
        preference.saveboolPref("scrambled", true);
        start();
        tap("Pan Fry");
        assertNotNull(Screen.find(activity.getWindow().getDecorView(), "Continue"));
        assertEquals("Settings", activity.getTitle().toString());
        // Opening the settings resets "flip" to "no" and stores the tapped method as "type".
        assertEquals("no", preference.getPref("flip"));
        assertEquals("Pan Fry", preference.getPref("type"));
        // Only quick mode clears "scrambled".
        assertTrue(preference.getboolPref("scrambled"));
    }

    @Test
    public void quickModeSousVideClearsScrambledAndKeepsTheList() throws InterruptedException {
        preference.savePref("selection", "quick");
        preference.saveboolPref("scrambled", true);
        start();
        tap("Sous vide");
        assertEquals("Sous vide", preference.getPref("type"));
        assertFalse(preference.getboolPref("scrambled"));
        assertNotNull(Screen.find(activity.getWindow().getDecorView(), "Pan Fry"));
    }

    @Test
    public void settingsShowTheStoredRecipe() throws InterruptedException {
        openPanFry("Steak");
        assertTrue(text(R.id.settingsnote).startsWith("Preheat pan and pat steak dry."));
        assertTrue(((CompoundButton) activity.findViewById(R.id.switch1)).isChecked());
        assertEquals("375\u2109", text(R.id.tempEditText));
        assertEquals("00H:03M:00S", text(R.id.timeEditText));
    }

    @Test
    public void quickModeSettingsUseThreeHundredDegrees() throws InterruptedException {
        preference.savePref("selection", "quick");
        openPanFry("Steak");
        // In quick mode the note is empty and the temperature is 300, even for the stored Steak
        // recipe.
        assertEquals("", text(R.id.settingsnote));
        assertEquals("300\u2109", text(R.id.tempEditText));
    }

    @Test
    public void continueSendsTheRecipeToTheCooktop() throws InterruptedException {
        openPanFry("Steak");
        String sent = tapAndReadCooktop("Continue");
        // Type 1 and one stage whose cook time is 180 seconds, the three minutes shown on the
        // settings screen.
        assertTrue(sent, sent.contains("Cooktop received recipe type 1\n"
                + "  stage 1: temperature 375, cook time 180, time 65534, max time 0, speed 10"));
        // The same cook time saved in milliseconds: 180 × 1000 = 180000.
        assertEquals(180000L, preference.getintPref("cooktime"));
        assertEquals("yes", preference.getPref("flip"));
        // 375 is not below 140, so no reminder dialog appears and Continue sends at once.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void belowOneFortyTheReminderShowsUntilTheUserOptsOut() throws InterruptedException {
        openPanFry("Chocolate Fondue");
        // At 110, below 140, the time field reads Disable and the recipe later goes out with cook
        // time 0.
        assertEquals("Disable", text(R.id.timeEditText));
        // The first Continue sends nothing and shows the reminder instead.
        assertEquals("", tapAndReadCooktop("Continue"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Don't show again sends the recipe and stores the opt-out under "disable".
        String sent = tapAndReadCooktop("Don't show again");
        assertTrue(sent, sent.contains("temperature 110, cook time 0,"));
        assertTrue(preference.getboolPref("disable"));
        assertEquals("no", preference.getPref("flip"));

        // Forgets the earlier dialog so the null check below sees only dialogs shown by the next
        // tap.
        ShadowDialog.reset();
        // With the opt-out stored, Continue sends straight away.
        sent = tapAndReadCooktop("Continue");
        assertTrue(sent, sent.contains("temperature 110, cook time 0,"));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
