/*
 * Loader scope preset for the texture icon-pack style, built with the application context and
 * fixed flags true, true, false.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

public final class TextureStyle extends
    LoaderScope {

    public static final TextureStyleCompanion Companion = new TextureStyleCompanion();

    public TextureStyle() {
        super(
            NldStyle.TEXTURE,
            AppContextHolder.context,
            true,
            true,
            false
        );
    }
}
