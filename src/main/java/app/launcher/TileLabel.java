package app.launcher;

/** The two lines a calendar tile shows: its title and its summary (times, location). */
public final class TileLabel {
    public final CharSequence title;
    public final CharSequence summary;

    public TileLabel(CharSequence title, CharSequence summary) {
        this.title = title;
        this.summary = summary;
    }
}
