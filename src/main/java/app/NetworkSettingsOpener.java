package app;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Opens the system's internet connectivity panel, where the user can turn on Wi-Fi or mobile data (Android 10+). */
public class NetworkSettingsOpener {
    public final Context context;

    public NetworkSettingsOpener(Context context) {
        this.context = context;
    }

    public void open() {
        Intent intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
