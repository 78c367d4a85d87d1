package app.launcher;

import android.view.View;

/** QuoteViewHolder. */
public class QuoteViewHolder {
    public CalendarTileAdapter arg0;
    public View view;
    // app/launcher/CalendarTileAdapter.java:104  holder = new QuoteViewHolder(this, view);
    public QuoteViewHolder(CalendarTileAdapter arg0, View view) {
        this.arg0 = arg0;
        this.view = view;
    }
}
