package app.launcher;

/** What the icon editing screen was opened for: the id of the row it shows first. */
public final class IconEditState {
    public final long headerId;

    public IconEditState(long headerId) {
        this.headerId = headerId;
    }
}
