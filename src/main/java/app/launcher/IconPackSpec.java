package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.List;

/** The settings of a built-in icon pack: its style, its color palettes, and how icons are drawn with it. */
public abstract class IconPackSpec {
    public static final Object Companion = new Object();

    public final NldStyle style;
    public final List<?> palettes;
    /** Icons are drawn per app (not from the standard set). */
    public final boolean usePerApp;
    /** The standard icon set is used, so icons adapt to light and dark themes. */
    public final boolean standardIcons;
    /** Boosted (experimental) icons are included. */
    public final boolean boostedIcons;
    public final boolean experimental;
    public final boolean adaptive;

    public IconPackSpec(NldStyle style, List<?> palettes, boolean usePerApp, boolean standardIcons, boolean boostedIcons) {
        this.style = style;
        this.palettes = palettes;
        this.usePerApp = usePerApp;
        this.standardIcons = standardIcons;
        this.boostedIcons = boostedIcons;
        this.experimental = boostedIcons;
        this.adaptive = standardIcons;
    }

    /** The style as it is stored in the settings. */
    public String getSettingValue() {
        return style.getSerialized();
    }

    /** The style with its options as the launcher's packs are named: "~nld.<style>.<option>...". */
    public String styleKey() {
        StringBuilder key = new StringBuilder("~nld.").append(style.getSerialized());
        for (Object option : palettes) {
            key.append('.').append(((NldConfig.NldVariant) option).getSerialized());
        }
        return key.toString();
    }
}
