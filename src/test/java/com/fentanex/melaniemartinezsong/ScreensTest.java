/*
 * Robolectric tests of the screens apart from the song lists: the slide gate, the home buttons,
 * the consent form, the bio, the privacy page and each options-menu route. Each test builds a
 * screen with setup() and acts on its views or menu. It then checks the intent the screen started,
 * read with nextScreen, or a WebView's last loaded URL. The ConsentRequired shadow replaces
 * UserMessagingPlatform for one test only, so the home screen sees that a form is available and
 * consent is required.
 */
package com.fentanex.melaniemartinezsong;

import static com.fentanex.melaniemartinezsong.TestScreens.asset;
import static com.fentanex.melaniemartinezsong.TestScreens.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fentanex.melaniemartinezsong.melanielyrics.MartinezLyricMusica;
import com.fentanex.melaniemartinezsong.melanielyrics.MartinezLyrics;
import com.fentanex.melaniemartinezsong.melanielyrics.MartinezMainMusicLyrics;
import com.fentanex.melaniemartinezsong.melanielyrics.MartinezVersuriLyrics;
import com.fentanex.melaniemartinezsong.melanievids.MartinezVidsList;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.ncorti.slidetoact.SlideToActView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void slideGateShowsTitlePageOpensHomeAndResetsOnResume() {
        ActivityController<MelanieSlideKey> gate = Robolectric.buildActivity(MelanieSlideKey.class).setup();
        MelanieSlideKey screen = gate.get();
        assertEquals("file:///android_asset/musica.html",
                shadowOf((WebView) screen.findViewById(R.id.judul)).getLastLoadedUrl());

        SlideToActView slider = screen.findViewById(R.id.road_map_slider);
        // completeSlider finishes the slide in code. Idling the main looper then runs whatever the
        // completion posted before the started intent is read.
        slider.completeSlider();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MelanieHomez.class.getName(), nextScreen(screen));
        assertTrue(slider.isCompleted());

        // The pause and resume cycle is expected to reset the slider. Idling runs any reset the
        // resume posted.
        gate.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(slider.isCompleted());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MelanieHomez home = Robolectric.buildActivity(MelanieHomez.class).setup().get();
        // These are parallel arrays. Index 0 pairs R.id.musicbtn with MartinezVidsList, and index
        // 3 pairs R.id.privacybtn with MelanieMartinezPrivacy.
        int[] buttons = {R.id.musicbtn, R.id.lyricsbtn, R.id.bioprof, R.id.privacybtn};
        Class<?>[] screens = {MartinezVidsList.class, MartinezMainMusicLyrics.class,
                MelaniBioProfile.class, MelanieMartinezPrivacy.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click is checked before the next one, and nextScreen takes the started intent
            // off Robolectric's queue, so each assertion sees only its own button's start.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextScreen(home));
        }
    }

    @Test
    @Config(shadows = ConsentRequired.class)
    public void homeShowsTheConsentFormWhenConsentIsRequired() {
        MelanieHomez home = Robolectric.buildActivity(MelanieHomez.class).setup().get();
        // A list holding the home activity exactly once shows that the form was loaded and then
        // shown once, on that activity.
        assertEquals(List.of(home), ConsentRequired.formShownOn);
    }

    /** A consent service that has a form and needs consent, in place of the stand-in that has none. */
    @Implements(UserMessagingPlatform.class)
    public static class ConsentRequired {
        /**
         * The shown form fills this list and the consent test reads it. Nothing here clears it.
         */
        static final List<Activity> formShownOn = new ArrayList<>();

        @Implementation
        protected static ConsentInformation getConsentInformation(Context context) {
            // Reports a form available and status REQUIRED. requestConsentInfoUpdate stays
            // inherited, and that version calls the success listener at once.
            return new ConsentInformation() {
                @Override
                public boolean isConsentFormAvailable() {
                    return true;
                }

                @Override
                public int getConsentStatus() {
                    return ConsentStatus.REQUIRED;
                }
            };
        }

        @Implementation
        protected static void loadConsentForm(Context context, UserMessagingPlatform.OnConsentFormLoadSuccessListener onSuccess,
                UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure) {
            // Hands back a form whose show only records the activity. The dismissed listener is
            // never called, so the home screen never hears that the form closed.
            onSuccess.onConsentFormLoadSuccess((activity, onDismissed) -> formShownOn.add(activity));
        }
    }

    @Test
    public void bioShowsTextFlipsImagesAndHoldsBanner() throws Exception {
        MelaniBioProfile bio = Robolectric.buildActivity(MelaniBioProfile.class).setup().get();
        // The bio text must equal the asset text.txt read as UTF-8, byte for byte.
        assertEquals(asset(bio, "text.txt"), ((TextView) bio.findViewById(R.id.text)).getText().toString());

        ViewFlipper flipper = bio.findViewById(R.id.viewFlipper);
        assertEquals(0, flipper.getDisplayedChild());
        // The system tells a shown window's views so; Robolectric's window manager never does.
        flipper.dispatchWindowVisibilityChanged(View.VISIBLE);
        // Moves the looper 5100 ms ahead in virtual time. By then the test expects exactly one
        // flip, from child 0 to child 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(1, flipper.getDisplayedChild());

        assertBanner(bio);
    }

    @Test
    public void privacyLoadsItsPageAndBanner() {
        MelanieMartinezPrivacy privacy = Robolectric.buildActivity(MelanieMartinezPrivacy.class).setup().get();
        // Like bio, privacy must hold one AdView in the same banner container.
        assertEquals("file:///android_asset/privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.privacylist)).getLastLoadedUrl());
        assertBanner(privacy);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void optionsMenusRouteToTheirScreens() {
        // Each row holds the screen class, the menu item id and the screen it should start. The
        // lyrics-side screens use R.id.Music for the music list, while bio and privacy use
        // R.id.Musica.
        Object[][] routes = {
                {MelaniBioProfile.class, R.id.Lyrics, MartinezMainMusicLyrics.class},
                {MelaniBioProfile.class, R.id.Musica, MartinezVidsList.class},
                {MelanieMartinezPrivacy.class, R.id.Lyrics, MartinezMainMusicLyrics.class},
                {MelanieMartinezPrivacy.class, R.id.Musica, MartinezVidsList.class},
                {MartinezMainMusicLyrics.class, R.id.Privacy, MelanieMartinezPrivacy.class},
                {MartinezMainMusicLyrics.class, R.id.bio, MelaniBioProfile.class},
                {MartinezVersuriLyrics.class, R.id.Music, MartinezVidsList.class},
                {MartinezVersuriLyrics.class, R.id.Privacy, MelanieMartinezPrivacy.class},
                {MartinezLyricMusica.class, R.id.Music, MartinezVidsList.class},
                {MartinezLyricMusica.class, R.id.Privacy, MelanieMartinezPrivacy.class},
                {MartinezLyrics.class, R.id.Music, MartinezVidsList.class},
                {MartinezLyrics.class, R.id.Privacy, MelanieMartinezPrivacy.class},
        };
        // Screens that don't read these extras ignore them. The song screens get a song number,
        // and a number with no asset, such as 99 in SongListsTest, makes setup throw.
        Intent song = new Intent().putExtra("topsongstring", "1").putExtra("bottommusica", "Dollhouse");
        for (Object[] route : routes) {
            // The cast to Class<Activity> is why the method suppresses unchecked warnings. Each
            // screen is built fresh, so one route's started intent can't leak into the next.
            Activity screen = Robolectric.buildActivity((Class<Activity>) route[0], song).setup().get();
            // clickMenuItem reports whether the activity handled the item, so this fails for a
            // menu that lacks the id or ignores it.
            assertTrue(shadowOf(screen).clickMenuItem((int) route[1]));
            // The message starts with the screen class, so a failure names the screen whose menu
            // routed wrong.
            assertEquals(route[0] + " menu", ((Class<?>) route[2]).getName(), nextScreen(screen));
        }
    }

    /**
     * A banner counts only when R.id.terusberusaha holds exactly one child and that child is an
     * AdView. A second view, or an AdView wrapped in a layout, fails.
     */
    private static void assertBanner(Activity screen) {
        FrameLayout container = screen.findViewById(R.id.terusberusaha);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
