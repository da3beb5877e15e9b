/*
 * Loads a SoundCloud search in a WebView, using the app_names string resource as the query. When
 * the launching intent carries extras, it appends " - " and the "bottommusica" title. The WebView
 * settings and the options menu, which leads to the video list or the privacy screen, match those
 * of MartinezLyricMusica.
 */
package com.fentanex.melaniemartinezsong.melanielyrics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fentanex.melaniemartinezsong.MelanieMartinezPrivacy;
import com.fentanex.melaniemartinezsong.R;
import com.fentanex.melaniemartinezsong.melanievids.MartinezVidsList;

public class MartinezLyrics extends AppCompatActivity {
    WebView searchPage;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.martinez_lyrics);

        String query = getString(R.string.app_names);
        Bundle extras = getIntent().getExtras();
        // Without extras the search uses the resource text alone; with extras but no
        // "bottommusica" key, Java string joining appends the word null.
        if (extras != null) {
            query+=" - "+extras.getString("bottommusica");
        }

        searchPage = findViewById(R.id.letrasplays);
        searchPage.getSettings().setJavaScriptEnabled(true);
        searchPage.getSettings().setPluginState(WebSettings.PluginState.ON);
        searchPage.getSettings().setSupportZoom(false);
        searchPage.getSettings().setBuiltInZoomControls(false);
        searchPage.getSettings().setSupportMultipleWindows(true);
        // The empty client keeps followed links loading in this view rather than in an outside
        // browser.
        searchPage.setWebViewClient(new WebViewClient() {
        });
        searchPage.loadUrl("https://soundcloud.com/search?q="+query);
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

            startActivity(new Intent(MartinezLyrics.this, MartinezVidsList.class));

            return true;

        }
        if (id == R.id.Privacy) {

            startActivity(new Intent(MartinezLyrics.this, MelanieMartinezPrivacy.class));
        }

        // Unmatched items also return true, so the menu event is never passed on to the
        // superclass.
        return true;

    }


}
