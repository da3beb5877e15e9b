/*
 * Loads the title array, shows it in a vertical list through MartinezScreenLyrics, and on a row
 * tap starts MartinezLyrics with the tapped title under the extra "bottommusica". Long presses
 * start nothing.
 */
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

    RecyclerView songList;
    String[] songTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.martinez_vids_list);

        // The same array feeds both the adapter and the tap handler, so a row's adapter position
        // indexes its own title: tapping row 2 sends songTitles[2].
        songTitles = getResources().getStringArray(R.array.fentanex_listing);
        songList = findViewById(R.id.recyclerview1);
        songList.setLayoutManager(new LinearLayoutManager(this));
        songList.setAdapter(new MartinezScreenLyrics(this, songTitles));
        songList.addOnItemTouchListener(new MartinezListTouch(this, songList, new MartinezListTouch.ClickListener() {

            @Override
            public void onClick(View view, int position) {
                Intent goingtomusica = new Intent(MartinezVidsList.this, MartinezLyrics.class);
                // Only the title is sent, with no song number, unlike the lyrics list.
                goingtomusica.putExtra("bottommusica", songTitles[position]);
                startActivity(goingtomusica);
            }

            // Left empty, so a long press on a row opens nothing.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }
}
