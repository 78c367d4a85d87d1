package app.launcher;

/** The icon pack settings an icon list shows now; the list reloads when they change. */
public class SpecState {
    public IconPackSpec spec;
}
