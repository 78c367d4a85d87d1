package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of contact search's "contacts inaccessible" row: opens the app's page of the system settings, where the
 * contacts permission is given (the search runs again when the user comes back).
 */
public final class ContactPermissionAction implements Function0<Object> {
    public final ContactSearchProvider provider;

    public ContactPermissionAction(ContactSearchProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        Context context = provider.context.context;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
