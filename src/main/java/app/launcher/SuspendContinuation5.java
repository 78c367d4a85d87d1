/*
 * Continuation frame for AppUpdateManager.checkForUpdate: on resumption it keeps the delivered
 * result, flags its label and calls checkForUpdate again with itself, so the suspended call
 * continues from where it stopped.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationBase {
	public Object result;
	public int label;
	public final AppUpdateManager manager;

	public SuspendContinuation5(final AppUpdateManager appUpdateManager, final Continuation continuation) {
		super(continuation);
		manager = appUpdateManager;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sign bit marks a resumption of this frame
		this.label |= Integer.MIN_VALUE;
		return manager.checkForUpdate(this);
	}
}
