/*
 * Saves a Bundle of parameters into the AppContext's LocalStore as a URI string together with the
 * time it was saved, and later reports whether such a time exists and whether it has aged past a
 * configured timeout. recordParameters must run on the scheduler's thread, and the expiry check
 * depends on the time it writes.
 */
package app.launcher;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class EventRecorder {
	public final AppContext appContext;

	public EventRecorder(final AppContext appContext) {
		this.appContext = appContext;
	}

	public final boolean hasStoredTimestamp() {
		final LocalStore store = appContext.store;
		AppContext.checkInitialized(store);
		// Only a positive stored time counts as present.
		return store.lastRecordedAt.get() > 0L;
	}

	public final boolean isLoggableWithoutId() {
		final AppContext context = this.appContext;
		if (TextUtils.isEmpty(context.appId)) {
			final Logger logger = context.logger;
			AppContext.checkActive(logger);
			// True only when the app id is empty and the logger accepts level 3.
			if (logger.isLoggable(3)) {
				return true;
			}
		}
		return false;
	}

	// True when the stored timestamp is older than the configured limit
	public final boolean isStoredParametersExpired() {
		if (!hasStoredTimestamp()) {
			return false;
		}
		final AppContext context = this.appContext;
		final long currentTimeMillis = System.currentTimeMillis();
		final LocalStore store = context.store;
		AppContext.checkInitialized(store);
		final long elapsed = currentTimeMillis - store.lastRecordedAt.get();
		// Both values are in milliseconds: with a limit of 60000, a stamp 60001 ms old is expired,
		// while one exactly 60000 ms old is not.
		return elapsed > context.config.getLong(null, ConfigFlags.PARAMETERS_TIMEOUT);
	}

	// Stores the bundle as a query string on the given path, together with the time it was recorded
	public final void recordParameters(final Bundle bundle, final String path) {
		final AppContext context = this.appContext;
		final TaskScheduler scheduler = context.scheduler;
		AppContext.checkActive(scheduler);
		scheduler.checkOnThread();
		if (!context.isRecordingDisabled()) {
			String uri;
			// An empty bundle yields no URI, so nothing is written and the earlier parameters and
			// time stay as they were.
			if (bundle.isEmpty()) {
				uri = null;
			} else {
				// A null or empty path falls back to "auto"; for example, a bundle {a=1} with a
				// null path is stored as auto?a=1.
				final String basePath = path == null || path.isEmpty() ? "auto" : path;
				final Uri.Builder builder = new Uri.Builder();
				builder.path(basePath);
				for (final String key : bundle.keySet()) {
					builder.appendQueryParameter(key, bundle.getString(key));
				}
				uri = builder.build().toString();
			}
			if (!TextUtils.isEmpty(uri)) {
				final LocalStore store = context.store;
				AppContext.checkInitialized(store);
				store.lastParameters.set(uri);
				AppContext.checkInitialized(store);
				final long currentTimeMillis = System.currentTimeMillis();
				// The time is written only after the parameters, so a positive time is only ever
				// stored after parameters have been recorded.
				store.lastRecordedAt.set(currentTimeMillis);
			}
		}
	}

	public EventRecorder(final AppContext appContext, final int variant) {
		this.appContext = appContext;
	}
}
