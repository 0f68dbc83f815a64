/*
 * Checks the first screen the app shows: the cook-method list with its two rows in order, under
 * the Cook Method title.
 */
package com.galrero.androidapp.paragon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrero.androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParagonMainActivityTest {

    @Test
    public void startsOnTheCookMethodList() {
        ParagonMainActivity activity = Robolectric.setupActivity(ParagonMainActivity.class);
        // idle runs the fragment commit queued in onCreate; no background task is involved, so
        // Screen.settle is not needed.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.list_mode);
        assertEquals(2, list.getChildCount());
        assertEquals("Sous vide", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Pan Fry", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals("Cook Method", activity.getTitle().toString());
    }
}
