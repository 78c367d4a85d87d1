package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

/** The settings of the Outline icon style: its fill type and line thickness. */
public class OutlineConfig {
    public final NldConfig.Outline.FillType fillType;
    public final NldConfig.Outline.Thickness thickness;

    public OutlineConfig(NldConfig.Outline.FillType fillType, NldConfig.Outline.Thickness thickness) {
        this.fillType = fillType;
        this.thickness = thickness;
    }

    /** A copy with another fill type or thickness; bit 1 of mask keeps the fill type, bit 2 the thickness. */
    public static OutlineConfig copy(OutlineConfig config, NldConfig.Outline.FillType fillType,
                                     NldConfig.Outline.Thickness thickness, int mask) {
        return new OutlineConfig((mask & 1) != 0 ? config.fillType : fillType, (mask & 2) != 0 ? config.thickness : thickness);
    }

    public static OutlineConfig copyWith(OutlineConfig config, NldConfig.Outline.FillType fillType,
                                         NldConfig.Outline.Thickness thickness, int mask) {
        return copy(config, fillType, thickness, mask);
    }
}
