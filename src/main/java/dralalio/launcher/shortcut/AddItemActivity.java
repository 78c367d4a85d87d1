package dralalio.launcher.shortcut;

import android.app.Activity;
import android.content.pm.LauncherApps;
import android.os.Bundle;

/** Answers an app's request to pin a shortcut or widget to the home screen (ACTION_CONFIRM_PIN_SHORTCUT/APPWIDGET). */
public class AddItemActivity extends Activity {
    /** The pin request the activity was started with. */
    public LauncherApps.PinItemRequest pinRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApps launcherApps = getSystemService(LauncherApps.class);
        pinRequest = launcherApps != null ? launcherApps.getPinItemRequest(getIntent()) : null;
        if (pinRequest == null || !pinRequest.isValid()) {
            finish();
        }
    }
}
