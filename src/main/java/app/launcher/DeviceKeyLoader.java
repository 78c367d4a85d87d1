/*
 * Produces a device key string in a coroutine body that finishes without suspending. It reads a
 * random UUID kept in shared preferences, creating and saving one when none exists, and appends
 * the device's Android ID from secure settings. invoke builds a fresh copy bound to the same
 * LauncherApp and runs it at once.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceKeyLoader extends SuspendLambda implements SuspendFunction {
    public final LauncherApp params;

    public DeviceKeyLoader(final LauncherApp deviceKeyArgs, final Continuation continuation) {
        super(2, continuation);
        this.params = deviceKeyArgs;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final Context context = params.context;
        final SharedPreferences preferences = params.prefs;
        String output = preferences.getString("dralalio.launcher.key.srk3hJ8LmM", null);
        // With no stored value a new random UUID is saved with apply, which writes in the
        // background, and used right away.
        if (output == null) {
            output = UUID.randomUUID().toString();
            final SharedPreferences.Editor preferencesEdit = preferences.edit();
            preferencesEdit.putString("dralalio.launcher.key.srk3hJ8LmM", output);
            preferencesEdit.apply();
        }
        // The key is the 36-character UUID followed directly by the Android ID with no separator;
        // a null ID would make concat throw.
        final String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        return output.concat(androidId);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new DeviceKeyLoader(params, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((DeviceKeyLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
