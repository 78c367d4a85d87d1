package app.launcher;

/** The outcome a load's callbacks are told on success: the loaded value (a picture's drawable). */
public class ChangelogResult {
    public final Object value;

    public ChangelogResult(Object value) {
        this.value = value;
    }
}
