package app.launcher;

import android.content.Context;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.Collections;

/** An Anycons style whose icons are loaded with a context (textures from the app's resources). */
public abstract class LoaderScope extends IconPackSpec {
    public final Context context;

    public LoaderScope(NldStyle style, Context context, boolean usePerApp, boolean standardIcons, boolean boostedIcons) {
        super(style, Collections.emptyList(), usePerApp, standardIcons, boostedIcons);
        this.context = context;
    }
}
