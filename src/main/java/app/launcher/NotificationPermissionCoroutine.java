package app.launcher;

import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The recents header's click while the launcher may not post notifications: opens the launcher's notification
 * settings, where the user can allow them.
 */
public final class NotificationPermissionCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Recents recents;
    public final TextHeaderItem header;

    public NotificationPermissionCoroutine(Recents recents, TextHeaderItem header, Continuation<?> continuation) {
        this.recents = recents;
        this.header = header;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        android.content.Context context = DialogBuilder.contextOf(recents.target);
        if (context != null) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityLauncher.startActivitySafely(context, intent, null);
        }
        return Unit.INSTANCE;
    }
}
