package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.launcher.EnumEntries;
import app.launcher.EnumEntriesList;

import dralalio.launcher.R;

public enum NldConfig$Sticker$ColorPalette implements NldConfig$NldVariant {
    APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
    CORAL("coral", R.string.anycons_color_palette_coral),
    OPAL("opal", R.string.anycons_color_palette_opal),
    THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);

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

    NldConfig$Sticker$ColorPalette(String serialized, int nameRes) {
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
