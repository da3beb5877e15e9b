/*
 * Shows the privacy policy page: a WebView loads the URL held in the privacy string resource with
 * JavaScript on, and an adaptive banner sized to the screen width is built in code, added to a
 * frame and loaded. The options menu opens the lyrics or video list screens, the same as on the
 * biography screen.
 */
package com.fentanex.melaniemartinezsong;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fentanex.melaniemartinezsong.melanielyrics.MartinezMainMusicLyrics;
import com.fentanex.melaniemartinezsong.melanievids.MartinezVidsList;

public class MelanieMartinezPrivacy extends AppCompatActivity {
    WebView melaniemartinezprivacy;
    private AdView adView;
    FrameLayout adContainerView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melanie_martinez_privacy);
        melaniemartinezprivacy = findViewById(R.id.privacylist);
        melaniemartinezprivacy.getSettings().setJavaScriptEnabled(true);
        melaniemartinezprivacy.getSettings().setPluginState(WebSettings.PluginState.ON);
        melaniemartinezprivacy.getSettings().setSupportZoom(false);
        melaniemartinezprivacy.getSettings().setBuiltInZoomControls(false);
        melaniemartinezprivacy.getSettings().setSupportMultipleWindows(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        melaniemartinezprivacy.setWebViewClient(new WebViewClient());
        melaniemartinezprivacy.loadUrl(getString(R.string.privacy));

        // The completion callback is empty, so the banner request below is not held back until the
        // SDK reports it is ready.
        MobileAds.initialize(this, initializationStatus -> {
        });
        adContainerView = findViewById(R.id.terusberusaha);
        adView = new AdView(MelanieMartinezPrivacy.this);
        adView.setAdUnitId(getString(R.string.banner_adv));
        adContainerView.addView(adView);
        loadBanner();
    }
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();

        // The size has to be set before loadAd, which needs both an ad size and a unit id on the
        // view.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp: 720 px at density 2.0 gives 360 dp; the int cast drops any fraction.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity itself is destroyed.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.martinez, menu);
        return true;
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.Lyrics:
                startActivity(new Intent(MelanieMartinezPrivacy.this, MartinezMainMusicLyrics.class));
                return true;
            case R.id.Musica:
                startActivity(new Intent(MelanieMartinezPrivacy.this, MartinezVidsList.class));
                return true;
        }
        // Unlisted items are reported as handled too, so no default menu handling follows.
        return true;
    }
}
