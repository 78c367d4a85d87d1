package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.Arrays;

/** The outline Anycons: how the shapes are filled, and how thick their lines are. */
public final class OutlineIconStyle extends IconPackSpec {
    public static final EmptyHolder Companion = new EmptyHolder();

    public final NldConfig.Outline.FillType fillType;
    public final NldConfig.Outline.Thickness thickness;

    public OutlineIconStyle(NldConfig.Outline.FillType fillType, NldConfig.Outline.Thickness thickness) {
        super(NldStyle.OUTLINE, Arrays.asList(fillType, thickness), false, true, false);
        this.fillType = fillType;
        this.thickness = thickness;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutlineIconStyle && ((OutlineIconStyle) other).fillType == fillType
                && ((OutlineIconStyle) other).thickness == thickness;
    }

    @Override
    public int hashCode() {
        return 31 * fillType.hashCode() + thickness.hashCode();
    }
}
