package app.launcher;

/** Where the launcher's configuration reads its preferences from. */
public interface PreferenceSource {
}
