package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The graph's CalendarSource: the Kustom apps (KLWP, the live wallpaper, and KWGT, the widget) that are told through a
 * broadcast whether the clock item shows a calendar event.
 */
public final class CalendarInfo implements CalendarSource {
    public final Context context;
    public final KustomApp kustomSettings;
    public final KustomApp widgetSettings;

    public CalendarInfo(Context context) {
        this.context = context;
        this.kustomSettings = new KustomApp(context, KlwpSettingAction.KLWP_PACKAGE);
        this.widgetSettings = new KustomApp(context, "org.kustom.widget");
    }

    /** A Kustom app: enabled while it is installed (looked at when the source is made). */
    public static final class KustomApp {
        public final boolean enabled;

        KustomApp(Context context, String packageName) {
            boolean installed;
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            this.enabled = installed;
        }
    }
}
