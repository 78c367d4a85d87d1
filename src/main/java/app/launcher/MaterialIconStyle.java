package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.Arrays;

/** The material Anycons: their shade and line thickness. */
public final class MaterialIconStyle extends IconPackSpec {
    public static final EmptyHolder Companion = new EmptyHolder();

    public final NldConfig.Material.Shade shade;
    public final NldConfig.Material.Thickness thickness;

    public MaterialIconStyle(NldConfig.Material.Shade shade, NldConfig.Material.Thickness thickness) {
        super(NldStyle.MATERIAL, Arrays.asList(shade, thickness), false, true, false);
        this.shade = shade;
        this.thickness = thickness;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MaterialIconStyle && ((MaterialIconStyle) other).shade == shade
                && ((MaterialIconStyle) other).thickness == thickness;
    }

    @Override
    public int hashCode() {
        return 31 * shade.hashCode() + thickness.hashCode();
    }
}
