package app.launcher;

import android.content.Intent;
import android.provider.Settings;

import common.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The notification settings' "allow notification access" button: opens the system's notification access settings. */
public final class SettingsCoroutineBlock implements Function2<Object, Object, Object> {
    public final ActionController controller;

    public SettingsCoroutineBlock(ActionController controller, Object completion) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        UiUtils.startActivitySafely(controller.context,
                new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null);
        return Unit.INSTANCE;
    }
}
