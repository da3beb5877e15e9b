/*
 * Robolectric tests of the app's start. The launcher intent must name HomeFlasher, that splash
 * must finish by itself and start MelanieSlideKey, and a back press during the splash must leave
 * nothing started.
 */
package com.fentanex.melaniemartinezsong;

import static com.fentanex.melaniemartinezsong.TestScreens.nextScreen;
import static com.fentanex.melaniemartinezsong.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher intent, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensSplashThatHandsOnToSlideGate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeFlasher.class.getName(), launch.getComponent().getClassName());

        HomeFlasher splash = Robolectric.buildActivity(HomeFlasher.class, launch).setup().get();
        // The splash waits in real time, so waitUntil sleeps and idles the main looper until the
        // splash is finishing or the tries run out, which the next assertion then checks.
        waitUntil(splash::isFinishing);

        assertTrue(splash.isFinishing());
        assertEquals(MelanieSlideKey.class.getName(), nextScreen(splash));
    }

    @Test
    public void backDuringSplashOpensNothing() throws Exception {
        HomeFlasher splash = Robolectric.buildActivity(HomeFlasher.class).setup().get();
        splash.onBackPressed();
        ProgressBar progress = splash.findViewById(R.id.barokah);
        // The test lets the splash run until its bar shows 90, plus half a second. Any start it
        // would have made after the back press has then had time to be recorded.
        waitUntil(() -> progress.getProgress() == 90);
        Thread.sleep(500);

        assertNull(nextScreen(splash));
    }
}
