package app.launcher;

/** FontChangeFlow. */
public class FontChangeFlow {
    public MutableFontFlow fontCache;
    // app/launcher/FontManager.java:60  this.fontChanges = new FontChangeFlow(fontCache);
    public FontChangeFlow(MutableFontFlow fontCache) {
        this.fontCache = fontCache;
    }
}
