package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

/** Tells the launcher's own icon styles ("...nld.<style>...") from icon packs, which are named by their package. */
public final class StyleSerializer {
    private StyleSerializer() {
    }

    public static boolean isLocal(String name) {
        String[] parts = name.split("\\.");
        for (int i = 0; i + 1 < parts.length; i++) {
            if (parts[i].equals("nld") || parts[i].equals("~nld")) {
                for (NldStyle style : NldStyle.values()) {
                    if (style.getSerialized().equals(parts[i + 1])) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }
}
