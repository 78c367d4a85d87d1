package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

/** The settings of the Material icon style: its shade and line thickness. */
public class MaterialConfig {
    public final NldConfig.Material.Shade shade;
    public final NldConfig.Material.Thickness thickness;

    public MaterialConfig(NldConfig.Material.Shade shade, NldConfig.Material.Thickness thickness) {
        this.shade = shade;
        this.thickness = thickness;
    }

    /** A copy with another shade or thickness; bit 1 of mask keeps the shade, bit 2 the thickness. */
    public static MaterialConfig copy(MaterialConfig config, NldConfig.Material.Shade shade,
                                      NldConfig.Material.Thickness thickness, int mask) {
        return new MaterialConfig((mask & 1) != 0 ? config.shade : shade, (mask & 2) != 0 ? config.thickness : thickness);
    }

    public static MaterialConfig copyWith(MaterialConfig config, NldConfig.Material.Shade shade,
                                          NldConfig.Material.Thickness thickness, int mask) {
        return copy(config, shade, thickness, mask);
    }
}
