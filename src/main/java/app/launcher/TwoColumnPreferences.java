/*
 * Caches two launcher settings from preference change callbacks and decides whether to lay out in
 * two columns. Tablets follow the cached two-column setting, while other devices use two columns
 * only in landscape when a resource says there is room. The fields start false, and this listener
 * updates each one only when its own key changes.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dralalio.launcher.R;

public final class TwoColumnPreferences implements SharedPreferences.OnSharedPreferenceChangeListener {

    public boolean homeWidgetTwoColumns;
    public boolean useTwoColumnLayout;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (StringUtils.areEqual(key, "dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN")) {
            // The default true applies when the key was removed, so a cleared setting means two
            // columns.
            this.useTwoColumnLayout = sharedPreferences.getBoolean("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN", true);
        } else if (StringUtils.areEqual(key, "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN")) {
            this.homeWidgetTwoColumns = sharedPreferences.getBoolean("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
        }
    }

    public final boolean shouldUseTwoColumns(Context context) {
        Resources resources = context.getResources();
        if (resources.getBoolean(R.bool.is_tablet)) {
            return this.useTwoColumnLayout;
        }
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
        return resources.getConfiguration().orientation == 2 && resources.getBoolean(R.bool.landscape_has_room_for_two_columns);
    }
}
