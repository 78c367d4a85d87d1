package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.List;

/** The gradient Anycons. */
public final class GradientIconStyle extends IconPackSpec {
    public static final EmptyHolder Companion = new EmptyHolder();

    public GradientIconStyle(NldStyle style, List<?> palettes, boolean usePerApp, boolean standardIcons, boolean boostedIcons) {
        super(style, palettes, usePerApp, standardIcons, boostedIcons);
    }
}
