/*
 * Shows a splash screen: a frame animation plays on the image view, and a background thread steps
 * the progress bar over about 4.5 seconds before opening MelanieSlideKey and closing itself.
 */
package com.fentanex.melaniemartinezsong;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class HomeFlasher extends AppCompatActivity {
    AnimationDrawable splashAnimation;
    ImageView splashImage;
    ProgressBar splashProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_flasher);
        splashProgress = findViewById(R.id.barokah);
        splashImage = findViewById(R.id.imageView);
        // Fails fast if the layout has no view with this id, before the background and cast below
        // are applied to it.
        if (splashImage == null) {
            throw new AssertionError();
        }
        splashImage.setBackgroundResource(R.drawable.martinez_loads_flash);
        // The cast holds only while martinez_loads_flash is an animation-list drawable; any other
        // drawable type throws ClassCastException here.
        splashAnimation = (AnimationDrawable) splashImage.getBackground();
        splashAnimation.start();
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
        // Ten steps of 450 ms each: progress goes 0, 10, …, 90, so the bar ends at 90 and the loop
        // takes 4.5 s in all.
        for (int progress = 0; progress < 100; progress += 10) {
            try {
                Thread.sleep(450);
                splashProgress.setProgress(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void startApp() {
        startActivity(new Intent(HomeFlasher.this, MelanieSlideKey.class));
        runOnUiThread(() -> {

        });
    }
}
