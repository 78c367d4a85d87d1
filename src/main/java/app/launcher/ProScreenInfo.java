package app.launcher;

/** What the options' row that opens the Pro screen shows: its label and the line below it. */
public final class ProScreenInfo {
    public final CharSequence label;
    public final CharSequence description;

    public ProScreenInfo(CharSequence label, CharSequence description) {
        this.label = label;
        this.description = description;
    }
}
