/*
 * Shows a biography screen: the text of the text.txt asset fills a TextView, a ViewFlipper
 * cross-fades its children every five seconds, and an adaptive banner ad sized to the screen width
 * is loaded. The ad setup runs inside loadDataFromAsset after the text is set, so when opening or
 * reading the asset throws, the method returns before any ad view is created. The options menu
 * opens the lyrics or video list screens.
 */
package com.fentanex.melaniemartinezsong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fentanex.melaniemartinezsong.melanielyrics.MartinezMainMusicLyrics;
import com.fentanex.melaniemartinezsong.melanievids.MartinezVidsList;

import java.io.IOException;
import java.io.InputStream;

public class MelaniBioProfile extends Activity {

    TextView bioText;
    Animation fadeOut;
    Animation fadeIn;
    private ViewFlipper imageFlipper;
    private AdView adView;
    FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melanie_bio_profile);
        bioText = findViewById(R.id.text);
        // Must run after bioText is bound above, since it writes the asset text into it.
        loadDataFromAsset();

        imageFlipper = findViewById(R.id.viewFlipper);
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        imageFlipper.setInAnimation(fadeIn);
        imageFlipper.setOutAnimation(fadeOut);
        imageFlipper.setAutoStart(true);
        // Flips every 5000 ms with fade_in and fade_out on each change; autoStart also starts
        // flipping again when the view is attached to a window.
        imageFlipper.setFlipInterval(5000);
        imageFlipper.startFlipping();
    }

    public void loadDataFromAsset() {

        InputStream is;
        try {
            is = getAssets().open("text.txt");
            // The whole asset is read by one read call into a buffer sized by available(), and the
            // bytes are decoded with the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            bioText.setText(new String(buffer));

        } catch (IOException e) {

            return;
        }
        MobileAds.initialize(this, initializationStatus -> {
        });
        // terusberusaha is the FrameLayout that hosts the banner; the AdView is built in code,
        // given its unit id and added here before any request is made.
        adContainerView = findViewById(R.id.terusberusaha);
        adView = new AdView(MelaniBioProfile.this);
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

        // Converts pixels to density-independent width, e.g. 1080 px at density 2.75 gives 392.7,
        // cast down to 392 dp, the width the adaptive banner size is computed for.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner's resources before the activity is torn down.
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
                startActivity(new Intent(MelaniBioProfile.this, MartinezMainMusicLyrics.class));
                return true;
            case R.id.Musica:
                startActivity(new Intent(MelaniBioProfile.this, MartinezVidsList.class));
                return true;
        }

        // Items not matched above are also reported as handled.
        return true;
    }
}
