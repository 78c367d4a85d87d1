package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;

/** Opens the system's notification access settings from a dialog (morning mode needs notification access). */
public final class OpenSettingsAction extends ArityFunction implements UnaryFunction {
    public final MorningMode mode;

    public OpenSettingsAction(MorningMode mode, Object continuation) {
        super(1);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object dialog) {
        Context context = dialog instanceof DialogBuilder ? ((DialogBuilder) dialog).context : null;
        if (context != null) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // no settings screen for it on this device
            }
        }
        return Unit.INSTANCE;
    }
}
