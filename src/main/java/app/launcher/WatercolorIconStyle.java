package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.Collections;

/** The watercolour Anycons in one colour palette. */
public final class WatercolorIconStyle extends IconPackSpec {
    public static final EmptyHolder Companion = new EmptyHolder();

    public final NldConfig.Watercolor.ColorPalette colorPalette;

    public WatercolorIconStyle(NldConfig.Watercolor.ColorPalette colorPalette) {
        super(NldStyle.WATERCOLOR, Collections.singletonList(colorPalette), false, true, false);
        this.colorPalette = colorPalette;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WatercolorIconStyle && ((WatercolorIconStyle) other).colorPalette == colorPalette;
    }

    @Override
    public int hashCode() {
        return colorPalette.hashCode();
    }
}
