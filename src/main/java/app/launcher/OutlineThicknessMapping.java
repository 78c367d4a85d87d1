/*
 * Filled once at class initialization, the table gives THIN 1 and BOLD 2, and leaves any other
 * Thickness constant at 0, which a switch on the table reads as matching no case.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

/** Switch table mapping outline thickness ordinals to case indices. */
public abstract class OutlineThicknessMapping {
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldConfig$Outline$Thickness;

    static {
        int[] ordinals = new int[NldConfig.Outline.Thickness.values().length];
        // Each entry is guarded by NoSuchFieldError, so a constant absent from the enum at run
        // time leaves its slot at 0 instead of failing class initialization.
        try {
            ordinals[NldConfig.Outline.Thickness.THIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NldConfig.Outline.Thickness.BOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldConfig$Outline$Thickness = ordinals;
    }
}
