/*
 * Forwards task outcomes to a ConsentResult, the same way in every mode: success sets its result,
 * failure sets its exception and cancellation sets its canceled state. Completion is not handled
 * inline. It is posted to the executor as a TaskRunnable, tagged 10 in mode 0 and 14 otherwise.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class TaskCallback
		implements SuccessCallback, FailureCallback, CancelCallback, CompletionCallback {
	public final int mode;
	public final Executor executor;
	public final Object lock;
	public final ConsentResult target;

	public TaskCallback(Executor executor,
	                    Object lock,
	                    ConsentResult target,
	                    int mode) {
		this.mode = mode;
		this.executor = executor;
		this.lock = lock;
		this.target = target;
	}

	@Override
	public void onFailure(Exception exception) {
		switch (mode) {
			case 0: {
				ConsentResult callback = target;
				callback.setException(exception);
				break;
			}

			default: {
				ConsentResult callback = target;
				callback.setException(exception);
				break;
			}
		}
	}

	@Override
	public void cancel() {
		// Every mode ends in UnsupportedOperationException: mode 0 breaks out of the switch to the
		// throw below, and the others throw inside it.
		switch (mode) {
			case 0:
				break;
			default:
				throw new UnsupportedOperationException();
		}
		throw new UnsupportedOperationException();
	}

	@Override
	public void onCanceled() {
		switch (mode) {
			case 0: {
				ConsentResult cb = target;
				cb.setCanceled();
				break;
			}

			default: {
				ConsentResult cb = target;
				cb.setCanceled();
				break;
			}
		}
	}

	@Override
	public void onComplete(
			ResultWrapper result) {
		switch (mode) {
			case 0: {
				// Posts the work rather than running it, so it runs wherever the executor
				// schedules it and not necessarily on the calling thread.
				this.executor.execute(
						new TaskRunnable(this,
								result,
								10));
				return;
			}

			default: {
				this.executor.execute(
						new TaskRunnable(this,
								result,
								14));
				return;
			}
		}
	}

	@Override
	public void onSuccess(
			Object value) {
		switch (mode) {
			case 0: {
				ConsentResult callback = target;
				callback.setResult(value);
				break;
			}

			default: {
				ConsentResult callback = target;
				callback.setResult(value);
				break;
			}
		}
	}
}
