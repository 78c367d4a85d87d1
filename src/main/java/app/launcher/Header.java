package app.launcher;

import android.view.View;

/** A header row of a list: its view (faded out when the header goes). */
public class Header {
    public final View view;

    public Header(View view) {
        this.view = view;
    }
}
