package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** An empty row that keeps space between sections. */
public class SpacerHolder extends GeneratedRowHolder {
    public SpacerHolder(ViewBinder binder, RecyclerView parent) {
        super(binder, parent, dp(parent, 16f), false);
    }
}
