/*
 * Shows a gate screen with a web page from the Musica string resource and a slide-to-act control;
 * completing the slide opens the home menu, and the slider is reset on every resume so it can be
 * slid again after returning with Back.
 */
package com.fentanex.melaniemartinezsong;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.ncorti.slidetoact.SlideToActView;

public class MelanieSlideKey extends AppCompatActivity {

    WebView titlePage;
    SlideToActView slider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melanie_slider_keys);

        titlePage = findViewById(R.id.judul);
        titlePage.loadUrl(getString(R.string.Musica));
        titlePage.getSettings().setJavaScriptEnabled(true);

        slider = findViewById(R.id.road_map_slider);
        slider.setOnSlideCompleteListener(slideToActView -> {
            startActivity(new Intent(MelanieSlideKey.this, MelanieHomez.class));
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        slider.resetSlider();
    }
    }
