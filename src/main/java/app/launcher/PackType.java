package app.launcher;

/** A type of pack (icons, fonts, widgets...), by the preference key its choice is kept under. */
public class PackType {
    public final String key;

    public PackType(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
