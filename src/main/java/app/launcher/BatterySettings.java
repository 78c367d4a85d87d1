package app.launcher;

import android.content.SharedPreferences;

/** The setting that shows the battery level on the home screen (ticker: the preferences it is stored in). */
public final class BatterySettings {
    public final SharedPreferences ticker;

    public BatterySettings(SharedPreferences ticker) {
        this.ticker = ticker;
    }
}
