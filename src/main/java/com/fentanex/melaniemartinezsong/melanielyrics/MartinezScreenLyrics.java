/*
 * Adapts a String array to RecyclerView rows: each row inflates male_screen and shows the title at
 * its position beside the same music icon. The array is stored as given, not copied, so its length
 * at the time of each call sets the row count.
 */
package com.fentanex.melaniemartinezsong.melanielyrics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentanex.melaniemartinezsong.R;

public class MartinezScreenLyrics extends RecyclerView.Adapter<MartinezScreenLyrics.ViewHolder> {
    private final String[] titles;
    private final Context context;
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final ImageView icon;

        public ViewHolder(View view) {
            super(view);

            titleText = view.findViewById(R.id.subject_textview);
            icon = view.findViewById(R.id.draw);

        }
    }
    

    public MartinezScreenLyrics(Context context, String[] titles) {
        this.titles = titles;
        this.context = context;
    }


    @Override
    
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.male_screen, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleText.setText(titles[position]);
        // The icon is set on every bind, since a recycled holder is reused for other positions.
        holder.icon.setImageResource(R.drawable.musicaicon);
    }

    @Override
    
    public int getItemCount() {
        return titles.length;
    }
}
