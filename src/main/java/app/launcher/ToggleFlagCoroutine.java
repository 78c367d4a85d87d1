/*
 * Suspend lambda that flips one boolean preference reached through a SecretCommandHandler and
 * returns the new value. invoke goes through create to build a fresh instance bound to the same
 * handler, then runs its body at once with Unit. The body never suspends, so the boolean comes
 * back directly as the result.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleFlagCoroutine extends SuspendLambda implements SuspendFunction {
	public final SecretCommandHandler handler;

	public ToggleFlagCoroutine(final SecretCommandHandler secretCommandHandler, final Continuation continuation) {
		super(2, continuation);
		handler = secretCommandHandler;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		// Rethrows if the resume value holds a failure, before any preference is read.
		ResultKt.throwOnFailure(o);
		final SharedPreferences prefs = handler.getPrefs();
		// Invert the stored flag and write it back synchronously
		final boolean enabled = !prefs.getBoolean("dralalio.launcher.key.gvSsAw54FS", false);
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("dralalio.launcher.key.gvSsAw54FS", enabled);
		editor.commit();
		return enabled;
	}

	@Override
	public final Continuation create(final Object o, final Continuation continuation) {
		return new ToggleFlagCoroutine(handler, continuation);
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		return ((ToggleFlagCoroutine) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
	}
}
