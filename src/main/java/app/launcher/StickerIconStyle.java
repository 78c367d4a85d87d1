package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.Collections;

/** The sticker Anycons in one colour palette. */
public final class StickerIconStyle extends IconPackSpec {
    public static final EmptyHolder Companion = new EmptyHolder();

    public final NldConfig.Sticker.ColorPalette colorPalette;

    public StickerIconStyle(NldConfig.Sticker.ColorPalette colorPalette) {
        super(NldStyle.STICKER, Collections.singletonList(colorPalette), false, true, false);
        this.colorPalette = colorPalette;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StickerIconStyle && ((StickerIconStyle) other).colorPalette == colorPalette;
    }

    @Override
    public int hashCode() {
        return colorPalette.hashCode();
    }
}
