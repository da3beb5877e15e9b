/*
 * Robolectric tests of the two song lists and the screens they lead to. They cover the lyrics
 * list's rows, its tap to MartinezVersuriLyrics and on to the SoundCloud search in
 * MartinezLyricMusica, its loading dialog, and a song number with no asset. They also cover the
 * music list's tap into MartinezLyrics and MartinezListTouch's own touch handling. Taps go through
 * tapRow as dispatched down and up events, and started intents are read with next. The lyrics list
 * attaches its adapter after a delay, so its tests wait with waitUntil.
 */
package com.fentanex.melaniemartinezsong;

import static com.fentanex.melaniemartinezsong.TestScreens.asset;
import static com.fentanex.melaniemartinezsong.TestScreens.next;
import static com.fentanex.melaniemartinezsong.TestScreens.tapRow;
import static com.fentanex.melaniemartinezsong.TestScreens.touch;
import static com.fentanex.melaniemartinezsong.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentanex.melaniemartinezsong.melanielyrics.MartinezLyricMusica;
import com.fentanex.melaniemartinezsong.melanielyrics.MartinezLyrics;
import com.fentanex.melaniemartinezsong.melanielyrics.MartinezMainMusicLyrics;
import com.fentanex.melaniemartinezsong.melanielyrics.MartinezVersuriLyrics;
import com.fentanex.melaniemartinezsong.melanievids.MartinezListTouch;
import com.fentanex.melaniemartinezsong.melanievids.MartinezVidsList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SongListsTest {

    /**
     * Expected URLs append raw, unencoded text to this prefix, such as the artist string, " - "
     * and the title.
     */
    private static final String SEARCH = "https://soundcloud.com/search?q=";

    @Test
    public void lyricsListOpensSongLyricsThenItsSearch() throws Exception {
        MartinezMainMusicLyrics lyricsList = Robolectric.buildActivity(MartinezMainMusicLyrics.class).setup().get();
        RecyclerView list = lyricsList.findViewById(R.id.recyclerview1);
        // The adapter arrives after a delay, so the test waits until rows are laid out.
        waitUntil(() -> list.getChildCount() > 0);
        String[] titles = lyricsList.getResources().getStringArray(R.array.fentanex_listing);
        // getChildAt only returns laid-out rows, so this loop needs every title to be on screen at
        // once.
        for (int row = 0; row < titles.length; row++) {
            TextView title = list.getChildAt(row).findViewById(R.id.subject_textview);
            assertEquals(titles[row], title.getText().toString());
        }

        // Tapping row index 1 must send topsongstring "2". The song number is one more than the
        // row's position, and the title goes under bottommusica.
        tapRow(list, 1);
        Intent opened = next(lyricsList);
        assertEquals(MartinezVersuriLyrics.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("topsongstring"));
        assertEquals(titles[1], opened.getStringExtra("bottommusica"));

        MartinezVersuriLyrics song = Robolectric.buildActivity(MartinezVersuriLyrics.class, opened).setup().get();
        // Song number 2 selects the asset a2.txt, which is shown whole in R.id.write.
        assertEquals(asset(song, "a2.txt"), ((TextView) song.findViewById(R.id.write)).getText().toString());
        song.findViewById(R.id.btn_player).performClick();

        MartinezLyricMusica player = Robolectric.buildActivity(MartinezLyricMusica.class, next(song)).setup().get();
        // This query uses the string list_of_songs, whereas MartinezLyrics uses app_names.
        assertEquals(SEARCH + player.getString(R.string.list_of_songs) + " - " + titles[1],
                shadowOf((WebView) player.findViewById(R.id.letrasplays)).getLastLoadedUrl());
    }

    @Test
    public void lyricsListClosesItsLoadingDialogWhenLeftDuringTheWait() throws Exception {
        ActivityController<MartinezMainMusicLyrics> screen = Robolectric.buildActivity(MartinezMainMusicLyrics.class).setup();
        // Taken right after setup, while the list's load is still pending, so this is the lyrics
        // list's loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        RecyclerView list = screen.get().findViewById(R.id.recyclerview1);
        // Destroying the screen before the load finishes must dismiss the dialog. A dialog left
        // showing on a destroyed activity would leak its window.
        screen.pause().stop().destroy();
        assertFalse(loading.isShowing());

        // The delayed load still runs after destroy and sets the adapter. It must not throw on the
        // destroyed screen.
        waitUntil(() -> list.getAdapter() != null);
        assertNotNull(list.getAdapter());
    }

    @Test
    public void songNumberWithoutAssetStopsLyricsScreen() {
        // No asset exists for song number 99, so building MartinezVersuriLyrics must throw a
        // RuntimeException during setup.
        Intent missing = new Intent().putExtra("topsongstring", "99").putExtra("bottommusica", "None");
        assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(MartinezVersuriLyrics.class, missing).setup());
    }

    @Test
    public void musicListPlaysTheTappedSongAndSearchesArtistWithoutOne() {
        MartinezVidsList music = Robolectric.buildActivity(MartinezVidsList.class).setup().get();
        RecyclerView list = music.findViewById(R.id.recyclerview1);
        // This is the title at row index 2. The music list sends the title alone, with no song
        // number.
        String title = music.getResources().getStringArray(R.array.fentanex_listing)[2];
        tapRow(list, 2);

        MartinezLyrics search = Robolectric.buildActivity(MartinezLyrics.class, next(music)).setup().get();
        String artist = search.getString(R.string.app_names);
        assertEquals(SEARCH + artist + " - " + title,
                shadowOf((WebView) search.findViewById(R.id.letrasplays)).getLastLoadedUrl());

        // Built with no extras, the screen searches the artist string alone, with no " - "
        // separator.
        MartinezLyrics plain = Robolectric.buildActivity(MartinezLyrics.class).setup().get();
        assertEquals(SEARCH + artist, shadowOf((WebView) plain.findViewById(R.id.letrasplays)).getLastLoadedUrl());
    }

    @Test
    public void rowTouchesLongPressOnlyOnRowsAndNeverTakeTheList() {
        MartinezVidsList music = Robolectric.buildActivity(MartinezVidsList.class).setup().get();
        RecyclerView list = music.findViewById(R.id.recyclerview1);
        List<String> calls = new ArrayList<>();
        // A second MartinezListTouch sits beside the screen's own. Both see each event, and calls
        // records only this one.
        MartinezListTouch rows = new MartinezListTouch(music, list, new MartinezListTouch.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                calls.add("click " + position);
            }

            @Override
            public void onLongClick(View view, int position) {
                calls.add("long " + position);
            }
        });
        list.addOnItemTouchListener(rows);

        View last = list.getChildAt(list.getChildCount() - 1);
        // offRows lies halfway between the last row's bottom and the list's bottom, inside the
        // list but under no row. This needs the rows to leave empty space below them.
        float x = list.getWidth() / 2f, offRows = (last.getBottom() + list.getHeight()) / 2f;
        long downTime = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, x, offRows, downTime);
        touch(list, MotionEvent.ACTION_UP, x, offRows, downTime);
        shadowOf(Looper.getMainLooper()).idle();
        // An off-row tap reaches neither listener. No call is recorded, and the activity's own
        // listener starts no screen.
        assertEquals(List.of(), calls);
        assertNull(next(music));

        // Five pixels below the first row's top, which is inside row 0.
        float onRow = list.getChildAt(0).getY() + 5;
        downTime = SystemClock.uptimeMillis();
        // These events go straight to onInterceptTouchEvent rather than through the list, so only
        // this listener's detector sees them.
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, onRow, 0);
        assertFalse(rows.onInterceptTouchEvent(list, down));
        // Moving the main looper past the long-press timeout fires onLongPress, which records
        // "long 0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The detector doesn't treat the up after a long press as a single tap, so no click is
        // added.
        assertFalse(rows.onInterceptTouchEvent(list,
                MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, onRow, 0)));
        assertEquals(List.of("long 0"), calls);
    }
}
