package com.fentanex.melaniemartinezsong;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Splash screen that plays a frame animation, then opens MelanieSlideKey and closes itself.
 */
public class HomeFlasher extends AppCompatActivity {
    AnimationDrawable homeflastanimation;
    ImageView melaniemusicaviesta;
    ProgressBar melanieproggressong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_flasher);
        melanieproggressong = (ProgressBar) findViewById(R.id.barokah);
        melaniemusicaviesta = (ImageView) this.findViewById(R.id.imageView);
        if (melaniemusicaviesta == null) {
            throw new AssertionError();
        }
        melaniemusicaviesta.setBackgroundResource(R.drawable.martinez_loads_flash);
        // The cast only holds while martinez_loads_flash is an animation-list drawable.
        homeflastanimation = (AnimationDrawable) melaniemusicaviesta.getBackground();
        homeflastanimation.start();
        {
            // The timed wait runs off the main thread so the animation keeps playing. finish()
            // comes after startActivity, so Back never returns to the splash. Once the user has
            // left with Back, nothing is opened.
            new Thread(() -> {
                doWork();
                if (isFinishing()) {
                    return;
                }
                startApp();
                finish();
            }).start();
            return;
        }
    }
    private void doWork() {
        // Ten steps of 450 ms, about 4.5 s in all. Progress goes 0, 10, … 90 and never shows 100.
        for (int progres = 0; progres < 100; progres += 10) {
            try {
                Thread.sleep(450);
                melanieproggressong.setProgress(progres);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void startApp() {
        Intent melanieslideapp = new Intent(HomeFlasher.this, MelanieSlideKey.class);
        startActivity(melanieslideapp);
        runOnUiThread(() -> {

        });
    }
}
