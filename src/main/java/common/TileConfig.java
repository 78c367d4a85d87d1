package common;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

/** How the home list's tiles are laid out: on tablets in landscape the list gets the grid margins. */
public final class TileConfig {
    public final SharedPreferences preferences;

    public TileConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean usesGridLayout(Context context) {
        return context.getResources().getBoolean(R.bool.is_tablet)
                && context.getResources().getConfiguration().orientation
                    == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }
}
