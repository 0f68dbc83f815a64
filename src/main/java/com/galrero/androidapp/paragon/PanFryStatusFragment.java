/*
 * Carries one process-wide static remaining-time value that other screens can read and reset to
 * zero.
 */
package com.galrero.androidapp.paragon;

import android.app.Fragment;

/**
 * The pan-fry status step. Its screen is not part of this app yet; the settings screen resets the
 * remaining time that it counts down.
 */
public class PanFryStatusFragment extends Fragment {

    public static int isremainTime = 0;
}
