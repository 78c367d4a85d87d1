package app.launcher;

/** MutableFontFlow. */
public class MutableFontFlow {
    // app/launcher/FontManager.java:411  fontCache.emit(fontSet);
    public void emit(FontSet p0) {
        throw new UnsupportedOperationException("MutableFontFlow: not written yet (A1)");
    }
}
