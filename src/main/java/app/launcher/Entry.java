package app.launcher;

/** A candidate a Matcher ranks (by its priority, e.g. a font's weight) and accepts (when enabled, e.g. italic). */
public class Entry {
    public boolean enabled;
    public int priority;
}
