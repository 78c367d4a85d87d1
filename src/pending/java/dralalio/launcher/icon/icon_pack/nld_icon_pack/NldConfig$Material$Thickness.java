package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.launcher.EnumEntries;
import app.launcher.EnumEntriesList;

import dralalio.launcher.R;

public enum NldConfig$Material$Thickness implements NldConfig$NldVariant {
    THIN("thin", R.string.anycons_material_line_thickness_thin),
    BOLD("thick", R.string.anycons_material_line_thickness_thick);

    private final String serialized;
    private final int nameRes;

    @Override
    public String getSerialized() {
        return this.serialized;
    }

    @Override
    public int getNameRes() {
        return this.nameRes;
    }

    NldConfig$Material$Thickness(String serialized, int nameRes) {
        this.serialized = serialized;
        this.nameRes = nameRes;
    }

    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    static {
        entries = new EnumEntriesList(values());
    }
}
