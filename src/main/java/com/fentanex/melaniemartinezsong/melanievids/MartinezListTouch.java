/*
 * Routes touches on a RecyclerView's rows to a ClickListener by passing each intercepted event to
 * a GestureDetector and finding the row view under the event's point. Taps are reported from
 * onInterceptTouchEvent on the up event that ends the tap. Long presses are reported from the
 * detector's own timer.
 */
package com.fentanex.melaniemartinezsong.melanievids;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a list's rows into ClickListener calls with the row's view and
 * adapter position. It never takes the touch from the list, so the list still scrolls.
 */
public class MartinezListTouch implements RecyclerView.OnItemTouchListener {

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    private final GestureDetector gestureDetector;
    private final ClickListener rowClicks;

    public MartinezListTouch(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        rowClicks = clickListener;
        // The detector times long presses with a handler on the constructing thread's looper, so
        // build this on the main thread.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true on the up event
                // that ends a single tap, which is the only signal onInterceptTouchEvent reads.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // The child is null when the press lies below the last row, and then no call is
                // made.
                if (child != null) {
                    rowClicks.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (gestureDetector.onTouchEvent(e) && child != null) {
            rowClicks.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Always false, so the list keeps every event for scrolling, and RecyclerView never routes
        // events to this listener's onTouchEvent.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
