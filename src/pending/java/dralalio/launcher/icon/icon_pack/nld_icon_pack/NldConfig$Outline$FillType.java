package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.launcher.EnumEntries;
import app.launcher.EnumEntriesList;

import dralalio.launcher.R;

public enum NldConfig$Outline$FillType implements NldConfig$NldVariant {
    NO_FILL("nofill", R.string.anycons_outline_type_not_filled),
    FILL("fill", R.string.anycons_outline_type_filled);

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

    NldConfig$Outline$FillType(String serialized, int nameRes) {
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
