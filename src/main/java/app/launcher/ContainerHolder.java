package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** A row whose item puts a view of its own into it (horizontal when asked). */
public class ContainerHolder extends GeneratedRowHolder {
    public final boolean horizontal;

    public ContainerHolder(ViewBinder binder, RecyclerView parent, boolean horizontal) {
        super(binder, parent, 0, true);
        this.horizontal = horizontal;
    }
}
