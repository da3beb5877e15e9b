/*
 * Shows the lyrics for one song and links to a SoundCloud search for it. onCreate reads the row
 * number and title sent by MartinezMainMusicLyrics and loads the text from the asset file
 * a<number>.txt into the write TextView. It then wires the play button to open MartinezLyricMusica
 * with the title. An adaptive banner ad is built as on the list screen and destroyed in onDestroy,
 * and the menu leads to the video list or the privacy screen.
 */
package com.fentanex.melaniemartinezsong.melanielyrics;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.fentanex.melaniemartinezsong.MelanieMartinezPrivacy;
import com.fentanex.melaniemartinezsong.R;
import com.fentanex.melaniemartinezsong.melanievids.MartinezVidsList;

import java.io.IOException;
import java.io.InputStream;

public class MartinezVersuriLyrics extends AppCompatActivity {

    String songNumber, songTitle;
    ImageButton playButton;
    private AdView adView;
    FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.martinez_versury_lyrics);

        // Both extras come from MartinezMainMusicLyrics. songNumber is the 1-based row number
        // as text.
        songNumber = getIntent().getExtras().getString("topsongstring");
        songTitle = getIntent().getExtras().getString("bottommusica");

        // Lyrics are stored as assets named "a<position>.txt"
        try {
            // The buffer is sized by available() and filled with a single read call, then decoded
            // with the platform default charset by new String(byte[]).
            InputStream is = getAssets().open("a" + songNumber + ".txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            TextView textView = findViewById(R.id.write);
            textView.setText(new String(buffer));
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so creating this
            // activity fails instead of showing an empty text view.
            throw new RuntimeException(e);
        }

        playButton = findViewById(R.id.btn_player);

        // The title is passed on under the same "bottommusica" key, which MartinezLyricMusica
        // reads to build its search query.
        playButton.setOnClickListener(view -> {
            Intent search = new Intent(MartinezVersuriLyrics.this, MartinezLyricMusica.class);
            search.putExtra("bottommusica", songTitle);
            startActivity(search);
        });

        // Initialization is started but not awaited; its listener is empty.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The container comes from the layout, but the AdView exists only in code, so it has to be
        // added here before loading.
        adContainerView = findViewById(R.id.terusberusaha);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_adv));
        adContainerView.addView(adView);
        loadBanner();

    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The width in dp is pixels over density; for example, 720 px at density 2.0 gives 360 dp,
        // truncated by the cast.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate when the screen goes away.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.kimcunlist, menu);

        return true;

    }


    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection

        int id = item.getItemId();

        if (id == R.id.Music) {

            startActivity(new Intent(MartinezVersuriLyrics.this, MartinezVidsList.class));

            return true;

        }
        if (id == R.id.Privacy) {

            startActivity(new Intent(MartinezVersuriLyrics.this, MelanieMartinezPrivacy.class));
        }

        // Every item, including unmatched ids, is reported as handled.
        return true;

    }

}
