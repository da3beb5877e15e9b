/*
 * Shows the song list screen: titles come from the fentanex_listing array resource, a
 * MartinezScreenLyrics adapter renders them, and tapping a row opens MartinezVersuriLyrics with
 * that row's 1-based number and its title. The adapter is built in onCreate but is attached only
 * after RecentSong has kept a progress dialog up for a fixed background sleep, so the list stays
 * empty until then. An adaptive banner ad is created in code and placed in the terusberusaha
 * container, and onDestroy releases both the dialog and the ad.
 */
package com.fentanex.melaniemartinezsong.melanielyrics;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.fentanex.melaniemartinezsong.MelaniBioProfile;
import com.fentanex.melaniemartinezsong.MelanieMartinezPrivacy;
import com.fentanex.melaniemartinezsong.R;
import com.fentanex.melaniemartinezsong.melanievids.MartinezListTouch;

public class MartinezMainMusicLyrics extends AppCompatActivity  {

    RecyclerView songList;
    RecyclerView.Adapter songAdapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Public and static, so the array stays reachable from other classes once this screen fills
     * it; the adapter receives this same array.
     */
    public static String[]songTitles;
    String[] lyricFiles;
    Context appContext;
    ProgressDialog loadingDialog;
    RelativeLayout rootLayout;
    private AdView adView;
    FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.martinez_main_musica_lyrics);

        songTitles=getResources().getStringArray(R.array.fentanex_listing);
        lyricFiles = getResources().getStringArray(R.array.fentanex_srcing);
        appContext = getApplicationContext();
        rootLayout = findViewById(R.id.relativelayout1);
        songList = findViewById(R.id.recyclerview1);
        layoutManager = new LinearLayoutManager(appContext);
        songList.setLayoutManager(layoutManager);
        // Created here but not set on the RecyclerView until RecentSong finishes and calls
        // initializeAdapter.
        songAdapter = new MartinezScreenLyrics(appContext, songTitles);
        songList.addOnItemTouchListener(new MartinezListTouch(getApplicationContext(), songList, new MartinezListTouch.ClickListener() {

            @Override
            public void onClick(View view, final int position) {
                Log.d("bottommusica",songTitles[position]);
                Intent goingtolyrics = new Intent(appContext,MartinezVersuriLyrics.class);
                // The number is the position plus one, as text, and MartinezVersuriLyrics turns it
                // into an asset name: tapping the first row (position 0) sends "1" and opens
                // a1.txt.
                goingtolyrics.putExtra("topsongstring",String.valueOf(position+1));
                goingtolyrics.putExtra("bottommusica",songTitles[position]);
                startActivity(goingtolyrics);
            }
            
            @Override
            public void onLongClick(View view, int position) {
                

            }
        }));

        // Shows a loading dialog for a fixed delay before the list adapter is attached
        new RecentSong().execute();

        // The completion listener does nothing, and the banner load below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.terusberusaha);
        adView = new AdView(this);
        // The ad unit id and, inside loadBanner, the size are both set before loadAd is called.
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

        // Converts the screen width from pixels to density-independent units for the adaptive
        // banner; for example, 1080 px at density 3.0 gives 360, and the cast drops any fraction.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog closes with the screen, so its window doesn't outlive it.
        loadingDialog.dismiss();
        adView.destroy();
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.lifia, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.Privacy) {
            startActivity(new Intent(MartinezMainMusicLyrics.this, MelanieMartinezPrivacy.class));
            return true;
        }
        if (id == R.id.bio) {
            startActivity(new Intent(MartinezMainMusicLyrics.this, MelaniBioProfile.class));
        }


        return true;
    }
    private void initializeAdapter(){
        
        // Runs only from onPostExecute on the main thread, which is where a RecyclerView must be
        // changed.
        songList.setAdapter(songAdapter);
    }
    private class RecentSong extends AsyncTask<Void,Void,Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created in onPreExecute, which execute() runs at once on the calling thread inside
            // onCreate, so the field is set before onDestroy dismisses it.
            loadingDialog = new ProgressDialog(MartinezMainMusicLyrics.this);
            loadingDialog.setIndeterminate(false);
            loadingDialog.setMessage("Loading...");
            loadingDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The background step only sleeps 4500 ms; an interruption is printed and the task
                // still completes, so the adapter is attached either way.
                Thread.sleep(4500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            initializeAdapter();
            loadingDialog.dismiss();
        }
    }

}
