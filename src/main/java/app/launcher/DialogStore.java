package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/**
 * What the privacy and assistant dialogs act on: the preference store, the analytics settings and usage prefs, the
 * launcher, the dialog host, and the assistant state they update.
 */
public final class DialogStore {
    /** Told when the assistant setting changed. */
    public interface Listener {
        void onChanged();
    }

    /** A progress indicator the dialogs show while they work. */
    public interface Progress {
        void setVisible(boolean visible);
    }

    /** The assistant app the system has set. */
    public static final class Assistant {
        public final String name;
        public final ComponentName component;

        public Assistant(ComponentName component) {
            this.component = component;
            this.name = component.getPackageName();
        }
    }

    public final Context context;
    public final SharedPreferences prefs;
    public final PreferenceStore preferenceStore;
    /** The analytics settings (AnalyticsSettings). */
    public final Object settings;
    /** The usage analytics preferences (UsageAnalyticsPrefs). */
    public final Object usagePrefs;
    /** The launcher whose flags the dialogs set (AppLauncher). */
    public final Object appLauncher;
    /** Where the dialogs are shown. */
    public final Object dialogHost;
    public final Object host;
    public final Object assistantState;
    public final Object errorReporter;
    public Listener listener;
    public Progress progress;

    public DialogStore(Context context, SharedPreferences prefs, PreferenceStore preferenceStore, Object settings,
                       Object usagePrefs, Object appLauncher, Object dialogHost, Object host, Object assistantState,
                       Object errorReporter) {
        this.context = context;
        this.prefs = prefs;
        this.preferenceStore = preferenceStore;
        this.settings = settings;
        this.usagePrefs = usagePrefs;
        this.appLauncher = appLauncher;
        this.dialogHost = dialogHost;
        this.host = host;
        this.assistantState = assistantState;
        this.errorReporter = errorReporter;
    }

    /** The assistant the system uses (Settings.Secure "assistant"), or null when none is set. Reads a setting: call off the main thread. */
    public Assistant findAssistant() {
        String flat = Settings.Secure.getString(context.getContentResolver(), "assistant");
        if (flat == null || flat.isEmpty()) {
            return null;
        }
        ComponentName component = ComponentName.unflattenFromString(flat);
        return component == null ? null : new Assistant(component);
    }
}
