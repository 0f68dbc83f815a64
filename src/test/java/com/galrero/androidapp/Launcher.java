/*
 * Drives the app by hand from the command line: after start-up and after each tap it prints every
 * shown non-empty text in layout order, any toast and any activity the app asked to start. The
 * taps come from the comma-separated "taps" property, and a text that is not on screen is reported
 * and skipped instead of failing the run.
 */
package com.galrero.androidapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galrero.androidapp.paragon.ParagonMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as the Android host does, under Robolectric: creates and sets up
 * ParagonMainActivity and prints the texts on its screen. Then it taps, in turn, each text named
 * in the system property "taps" (comma-separated), printing the screen after each tap.
 * Kept out of the plain test run; README.md says how to start it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        ParagonMainActivity activity = Robolectric.setupActivity(ParagonMainActivity.class);
        Screen.settle();
        print(activity);
        // With the default empty property the split gives one empty string, which the next check
        // skips; a text containing a comma cannot be tapped.
        for (String text : System.getProperty("taps", "").split(",")) {
            if (text.isEmpty()) {
                continue;
            }
            System.out.println("> tap " + text);
            // Looks in the top window, so buttons of a showing dialog can be tapped.
            View view = Screen.find(Screen.window(activity), text);
            if (view == null) {
                System.out.println("  (not on the screen)");
                continue;
            }
            Screen.tap(view);
            print(activity);
        }
    }

    private static void print(ParagonMainActivity activity) {
        System.out.println("----");
        print(Screen.window(activity));
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            // Reset so the same toast is not printed again after the next tap.
            ShadowToast.reset();
        }
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // printed once.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        if (opened != null) {
            System.out.println("  opens: " + opened.getAction() + " " + opened.getData());
        }
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Switches and check boxes are followed by [on] or [off] for their checked state.
            String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " [on]" : " [off]") : "";
            System.out.println("  " + ((TextView) view).getText() + state);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
