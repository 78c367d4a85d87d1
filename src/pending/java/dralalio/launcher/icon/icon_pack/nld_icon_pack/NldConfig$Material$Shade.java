package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.launcher.EnumEntries;
import app.launcher.EnumEntriesList;

import dralalio.launcher.R;

public enum NldConfig$Material$Shade implements NldConfig$NldVariant {
    LIGHT("pastel", R.string.anycons_material_shade_light),
    VIVID("vibrant", R.string.anycons_material_shade_vivid),
    DARK("dark", R.string.anycons_material_shade_dark);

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

    NldConfig$Material$Shade(String serialized, int nameRes) {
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
