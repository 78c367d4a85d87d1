package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import dralalio.launcher.notification.NotificationListener;

/** Switches the app's notification listener service on or off (its component's enabled state). */
public class NotificationAccessListener {
    public final Context context;

    public NotificationAccessListener(Context context) {
        this.context = context;
    }

    public void enable() {
        setEnabled(true);
    }

    public void disable() {
        setEnabled(false);
    }

    private void setEnabled(boolean enabled) {
        ComponentName component = new ComponentName(context, NotificationListener.class);
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        context.getPackageManager().setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
