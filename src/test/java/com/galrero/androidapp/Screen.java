/*
 * Test helpers that act like a user: window picks the top window, find walks it for a view by
 * exact text, tap sends a down and an up touch to that view's centre, and settle waits for the
 * main looper and queued AsyncTasks, so each tap returns only after the app has reacted.
 */
package com.galrero.androidapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

/**
 * What a user does on the screen under Robolectric: taps a view by its text, and waits until the
 * app has finished what the tap started (background tasks included).
 */
public class Screen {

    /** The window on top: a showing dialog's, else the activity's. */
    public static View window(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    /** The shown view whose text is text, in the tree below root; null when there is none. */
    public static View find(View root, String text) {
        // The match is exact and case-sensitive on the whole text, and isShown is false under any
        // hidden ancestor, so nothing inside a hidden group is returned.
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Touches the middle of the view, as a finger would, and lets the app answer. */
    public static void tap(View view) throws InterruptedException {
        // Scrolls a parent such as a list so the view is on screen before its coordinates are
        // read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // E.g. a 100x40 view at (0, 200) in its window is touched at (50, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            // Sent to the root so the touch takes the normal route through parents and
            // interceptors, as a real finger would.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /** Runs the main looper until the AsyncTasks started so far have finished and posted back. */
    public static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one at a time in order, so this countdown runs only after
        // every task queued before it; await has no timeout, and tasks started on another executor
        // are not waited for.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await();
        // The second idle delivers the results those tasks posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
