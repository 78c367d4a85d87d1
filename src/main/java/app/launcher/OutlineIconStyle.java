package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.Arrays;

/** The outline Anycons: how the shapes are filled, and how thick their lines are. */
public final class OutlineIconStyle extends IconPackSpec {
    public static final EmptyHolder Companion = new EmptyHolder();

    public final NldConfig.Outline.FillType fillMode;
    public final NldConfig.Outline.Thickness strokeWidth;

    public OutlineIconStyle(NldConfig.Outline.FillType fillMode, NldConfig.Outline.Thickness strokeWidth) {
        super(NldStyle.OUTLINE, Arrays.asList(fillMode, strokeWidth), false, true, false);
        this.fillMode = fillMode;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutlineIconStyle && ((OutlineIconStyle) other).fillMode == fillMode
                && ((OutlineIconStyle) other).strokeWidth == strokeWidth;
    }

    @Override
    public int hashCode() {
        return 31 * fillMode.hashCode() + strokeWidth.hashCode();
    }
}
