/*
 * Lists the icon pack's drawing styles, each saved as a lowercase string.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.launcher.SerializedValue;

public enum NldStyle implements SerializedValue {
    OUTLINE("outline"),
    MATERIAL("material"),
    STICKER("sticker"),
    MARBLE("marble"),
    WATERCOLOR("watercolor"),
    FILLED("filled"),
    TEXTURE("texture"),
    HATCHING("hatching"),
    GRADIENT("gradient");

    /**
     * Persisted form of the style, the lowercase word such as "watercolor" for WATERCOLOR.
     */
    private final String serialized;

    @Override
    public String getSerialized() {
        return this.serialized;
    }

    NldStyle(String serialized) {
        this.serialized = serialized;
    }

    private static final EnumEntries entries;

    static {
        // Filled once at class load in declaration order, from OUTLINE through GRADIENT.
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
