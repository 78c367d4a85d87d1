/*
 * Builds a table, indexed by ColorPalette ordinal, for switch statements. WHITE, BLACK and
 * THEME_COLORS get case numbers 1, 2 and 3. The array is sized from values(), so ordinals outside
 * those three stay 0.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

public abstract class ColorPaletteSwitchMap {
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldConfig$Marble$ColorPalette;

    static {
        int[] ordinals = new int[NldConfig.Marble.ColorPalette.values().length];
        try {
            ordinals[NldConfig.Marble.ColorPalette.WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NldConfig.Marble.ColorPalette.BLACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NldConfig.Marble.ColorPalette.THEME_COLORS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldConfig$Marble$ColorPalette = ordinals;
    }
}
