/*
 * One callback class serves three icon styles. Kind 0 reads the argument as a marble palette, kind
 * 1 as a sticker palette and any other value as a watercolour palette, and each is wrapped in the
 * matching style. The kind and holder are fixed at construction.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

public final class PaletteCallback extends LambdaBase implements Callback {
    public final int kind;
    public final ColorHolder holder;

    public PaletteCallback(ColorHolder holder, int kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        ColorHolder holder = this.holder;
        // Each branch first casts the holder's current style to that kind's style type, so a
        // mismatched holder throws ClassCastException and a null one throws NullPointerException
        // before the new style is built.
        switch (kind) {
            case 0:
                NldConfig.Marble.ColorPalette marblePalette = (NldConfig.Marble.ColorPalette) arg;
                ((MarbleIconStyle) holder.second.first).getClass();
                return new MarbleIconStyle(marblePalette);
            case 1:
                NldConfig.Sticker.ColorPalette stickerPalette = (NldConfig.Sticker.ColorPalette) arg;
                ((StickerIconStyle) holder.second.first).getClass();
                return new StickerIconStyle(stickerPalette);
            default:
                NldConfig.Watercolor.ColorPalette watercolorPalette = (NldConfig.Watercolor.ColorPalette) arg;
                ((WatercolorIconStyle) holder.second.first).getClass();
                return new WatercolorIconStyle(watercolorPalette);
        }
    }
}
