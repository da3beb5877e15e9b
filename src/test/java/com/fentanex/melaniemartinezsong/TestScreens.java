/*
 * Static helpers shared by the Robolectric tests. waitUntil polls a condition in real time while
 * draining the main looper. next and nextScreen take an activity's next started intent off
 * Robolectric's queue. touch and tapRow dispatch down and up events to a view, and asset reads an
 * asset file as UTF-8 text.
 */
package com.fentanex.melaniemartinezsong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** What the tests share: waiting out the app's real-thread delays, finger taps and asset text. */
public final class TestScreens {

    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Allows at most 300 tries of 50 ms, about 15 seconds. It returns without failing when
        // time runs out, so callers assert the condition afterwards.
        for (int tries = 0; tries < 300 && !done.getAsBoolean(); tries++) {
            Thread.sleep(50);
            // Idling after each sleep runs whatever work from other threads was posted back to the
            // main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String nextScreen(Activity activity) {
        Intent started = next(activity);
        // Returns null when nothing was started. Tests use that to assert that a tap or a back
        // press opened nothing.
        return started == null ? null : started.getComponent().getClassName();
    }

    public static void touch(View view, int action, float x, float y, long downTime) {
        // The event time is now, while downTime stays the gesture's start, so the pair spans the
        // gesture's real length.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    public static void tapRow(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        // Aims at the row's centre, in the list's own coordinates.
        float x = child.getX() + child.getWidth() / 2f, y = child.getY() + child.getHeight() / 2f;
        long downTime = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, x, y, downTime);
        touch(list, MotionEvent.ACTION_UP, x, y, downTime);
        // Idling runs anything the tap posted before the caller reads the started intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String asset(Activity activity, String name) throws IOException {
        try (InputStream in = activity.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
