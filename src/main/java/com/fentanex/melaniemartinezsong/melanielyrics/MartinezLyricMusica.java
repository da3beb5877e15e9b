/*
 * Opens a SoundCloud search for one song inside an embedded WebView, and offers a menu that leads
 * to the video list or the privacy screen. onCreate reads the song title from the "bottommusica"
 * extra, which MartinezVersuriLyrics sends from its play button. It joins the title to a string
 * resource with " - " and loads the search URL. The menu callbacks work apart from that page.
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

public class MartinezLyricMusica extends AppCompatActivity {
    WebView searchPage;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.martinez_lyrics_musica);

        // The starting intent must carry extras; if getExtras() returned null, this line would
        // fail before any page loads.
        String songTitle = getIntent().getExtras().getString("bottommusica");

        searchPage = findViewById(R.id.letrasplays);
        searchPage.getSettings().setJavaScriptEnabled(true);
        searchPage.getSettings().setPluginState(WebSettings.PluginState.ON);
        searchPage.getSettings().setSupportZoom(false);
        searchPage.getSettings().setBuiltInZoomControls(false);
        searchPage.getSettings().setSupportMultipleWindows(true);
        // An empty WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to an outside browser.
        searchPage.setWebViewClient(new WebViewClient() {
        });
        searchPage.loadUrl("https://soundcloud.com/search?q="+getString(R.string.list_of_songs)+" - "+songTitle);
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

        // Every path returns true, so any item, matched or not, is reported as handled.
        if (id == R.id.Music) {

            startActivity(new Intent(MartinezLyricMusica.this, MartinezVidsList.class));

            return true;

        }
        if (id == R.id.Privacy) {

            startActivity(new Intent(MartinezLyricMusica.this, MelanieMartinezPrivacy.class));
        }

        return true;

    }


}
