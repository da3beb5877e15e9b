package com.fentanex.melaniemartinezsong.melanielyrics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentanex.melaniemartinezsong.R;

/**
 * One row per string, each with the same icon. The row count is the array length.
 */
public class MartinezScreenLyrics extends RecyclerView.Adapter<MartinezScreenLyrics.ViewHolder> {
    private final String[] popularString;
    private final Context popularcontext;
    /**
     * These fields only keep the most recently created holder and view. Binding uses the holder
     * passed in.
     */
    ViewHolder martinezholdern;
    View martinezviewchart;
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView malumatextmusica;
        private final ImageView malumadeletras;

        public ViewHolder(View view) {
            super(view);

            malumatextmusica = (TextView) view.findViewById(R.id.subject_textview);
            malumadeletras = (ImageView) view.findViewById(R.id.draw);

        }
    }
    

    public MartinezScreenLyrics(Context popularcontext, String[] popularString) {
        this.popularString = popularString;
        this.popularcontext = popularcontext;
    }


    @Override
    
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        martinezviewchart = LayoutInflater.from(popularcontext).inflate(R.layout.male_screen, parent, false);
        martinezholdern = new ViewHolder(martinezviewchart);
        return martinezholdern;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes straight into the array. The count is its length, so positions stay
        // in range.
        holder.malumatextmusica.setText(popularString[position]);
        holder.malumadeletras.setImageResource(R.drawable.musicaicon);
    }

    @Override
    
    public int getItemCount() {
        return popularString.length;
    }
}
