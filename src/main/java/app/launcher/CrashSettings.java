package app.launcher;

import android.content.SharedPreferences;
import java.util.UUID;

/** The crash reporter's settings: whether reports upload by themselves (once the user chose), and this install's report id. */
public class CrashSettings {
    static final String KEY_AUTO_UPLOAD = "dralalio.launcher.key.CRASH_AUTO_UPLOAD";
    static final String KEY_REPORT_ID = "dralalio.launcher.key.CRASH_REPORT_ID";

    public final SharedPreferences preferences;

    public CrashSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Whether the user has said yes or no to automatic uploads. */
    public boolean hasAutoUploadChoice() {
        return preferences.contains(KEY_AUTO_UPLOAD);
    }

    public boolean isAutoUploadEnabled() {
        return preferences.getBoolean(KEY_AUTO_UPLOAD, false);
    }

    public void setAutoUploadEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_AUTO_UPLOAD, enabled).apply();
    }

    /** This install's anonymous report id (made once). */
    public synchronized String reportId() {
        String id = preferences.getString(KEY_REPORT_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_REPORT_ID, id).apply();
        }
        return id;
    }
}
