package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.Collections;

/** The filled (plain) Anycons. */
public final class PlainIconStyle extends IconPackSpec {
    public static final EmptyHolder Companion = new EmptyHolder();

    public PlainIconStyle() {
        super(NldStyle.FILLED, Collections.emptyList(), false, true, false);
    }
}
