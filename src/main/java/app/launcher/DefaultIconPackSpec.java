package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.Collections;

/** The icon pack used when none is chosen: standard outline icons. */
public final class DefaultIconPackSpec extends IconPackSpec {
    public DefaultIconPackSpec() {
        super(NldStyle.OUTLINE, Collections.emptyList(), false, true, false);
    }
}
