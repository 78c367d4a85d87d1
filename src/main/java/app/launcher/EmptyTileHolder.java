package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** A tile slot without content (keeps the grid's shape). */
public class EmptyTileHolder extends GeneratedRowHolder {
    public EmptyTileHolder(ViewBinder binder, RecyclerView parent) {
        super(binder, parent, dp(parent, 56f), false);
    }
}
