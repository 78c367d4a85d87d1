/*
 * Marble icon style that carries a single colour palette. It passes that palette to IconPackSpec
 * as a one-item list, with fixed flags. Equality, hashing and the string form depend only on the
 * palette.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.Collections;

public final class MarbleIconStyle extends IconPackSpec {
    public static final EmptyHolder Companion = new EmptyHolder();
    public final NldConfig.Marble.ColorPalette colorPalette;

    public MarbleIconStyle(NldConfig.Marble.ColorPalette nldConfig$Marble$ColorPalette) {
        super(NldStyle.MARBLE, Collections.singletonList(nldConfig$Marble$ColorPalette), false, true, false);
        this.colorPalette = nldConfig$Marble$ColorPalette;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarbleIconStyle)) {
            return false;
        }
        // Compares palettes by identity, not equals(). Two styles match only when they hold the
        // same palette instance.
        return this.colorPalette == ((MarbleIconStyle) obj).colorPalette;
    }

    public final int hashCode() {
        // Throws NullPointerException if the palette is null, even though the constructor accepts
        // null.
        return this.colorPalette.hashCode();
    }

    public final String toString() {
        return "Marble(colorPalette=" + this.colorPalette + ")";
    }
}
