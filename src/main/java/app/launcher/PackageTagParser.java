package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

/** Reads a built-in icon pack's tag ("~nld.STYLE.…") from an icon pack package name; null for other packs. */
public final class PackageTagParser {
    public static final String PREFIX = "~nld.";

    private PackageTagParser() {
    }

    public static PackageTag parse(String iconPackPackage) {
        if (iconPackPackage == null || !iconPackPackage.startsWith(PREFIX)) {
            return null;
        }
        String rest = iconPackPackage.substring(PREFIX.length());
        int end = rest.indexOf('.');
        String style = end < 0 ? rest : rest.substring(0, end);
        for (NldStyle candidate : NldStyle.values()) {
            if (candidate.getSerialized().equals(style)) {
                return new PackageTag(candidate);
            }
        }
        return null;
    }
}
