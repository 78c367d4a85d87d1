package app.launcher;

/** A feature that needs Pro: its title and what it does. */
public final class ProFeature {
    public final CharSequence title;
    public final CharSequence description;

    public ProFeature(CharSequence title, CharSequence description) {
        this.title = title;
        this.description = description;
    }
}
