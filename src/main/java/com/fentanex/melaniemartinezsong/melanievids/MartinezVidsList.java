package com.fentanex.melaniemartinezsong.melanievids;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentanex.melaniemartinezsong.R;
import com.fentanex.melaniemartinezsong.melanielyrics.MartinezLyrics;
import com.fentanex.melaniemartinezsong.melanielyrics.MartinezScreenLyrics;

/**
 * Music list of song titles. Tapping a row opens the SoundCloud search for that song.
 */
public class MartinezVidsList extends AppCompatActivity {

    RecyclerView martinezvidsview;
    String[] martinezvidstitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.martinez_vids_list);

        martinezvidstitles = getResources().getStringArray(R.array.fentanex_listing);
        martinezvidsview = (RecyclerView) findViewById(R.id.recyclerview1);
        martinezvidsview.setLayoutManager(new LinearLayoutManager(this));
        martinezvidsview.setAdapter(new MartinezScreenLyrics(this, martinezvidstitles));
        martinezvidsview.addOnItemTouchListener(new MartinezListTouch(this, martinezvidsview, new MartinezListTouch.ClickListener() {

            @Override
            public void onClick(View view, int position) {
                Intent goingtomusica = new Intent(MartinezVidsList.this, MartinezLyrics.class);
                goingtomusica.putExtra("bottommusica", martinezvidstitles[position]);
                startActivity(goingtomusica);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }
}
