package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

/** A built-in (Anycons) icon pack named by its launcher package tag "~nld.STYLE.…": the style it stands for. */
public final class PackageTag {
    public final NldStyle packageId;

    public PackageTag(NldStyle packageId) {
        this.packageId = packageId;
    }
}
