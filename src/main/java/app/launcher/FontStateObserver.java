package app.launcher;

/** Told when the Pro state changes. */
public interface FontStateObserver {
    void onFontStateChanged(FontState state);
}
