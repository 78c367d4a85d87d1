package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** The tile that holds a widget's place in a popup while the widget loads (a frame as wide as the list). */
public class PlaceholderTileHolder extends GeneratedRowHolder {
    public PlaceholderTileHolder(ViewBinder binder, RecyclerView parent) {
        super(binder, parent, 0, false);
    }
}
