/*
 * Icon pack specification for NldStyle styles that hands its style, list and three flags unchanged
 * to IconPackSpec.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.List;

public final class NldIconPackSpec extends IconPackSpec {
    public static final EmptyHolder Companion = new EmptyHolder();

    /**
     * Arguments go straight to the superclass in the same order, so it holds all the state.
     */
    public NldIconPackSpec(NldStyle style, List list, boolean usePerApp, boolean standardIcons, boolean boostedIcons) {
        super(style, list, usePerApp, standardIcons, boostedIcons);
    }
}
