package app.launcher;

/** Reads icon pack settings from their stored form. */
public final class IconPackSpecs {
    private IconPackSpecs() {
    }

    /** The settings stored as the text, or null when the text is not a stored icon pack setting. */
    public static IconPackSpec parseOrNull(String stored) {
        return stored == null ? null : StyleParser.parseOrNull(stored);
    }
}
