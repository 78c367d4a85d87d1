/*
 * Checked exception wrapping a StoreResult. Its message is built from that result, and isRetryable
 * decides from the result's response code or from the connection state.
 */
package dralalio.launcher.util.exception;

import common.ConnectionPolicy;
import app.launcher.ConnectivityNetworkMonitor;
import app.launcher.ParcelWriter;
import common.StoreResult;

public final class BrException extends Exception {

	public final StoreResult result;

	public final boolean isRetryable(ConnectionPolicy connectionPolicy) {
		// True when the response code is 12 or when the monitor reports being offline. The policy
		// must be a ConnectivityNetworkMonitor, or the cast throws ClassCastException.
		return (this.result != null && this.result.responseCode == 12) || !((ConnectivityNetworkMonitor) connectionPolicy).isOnline();
	}

	private static String messageOf(StoreResult result) {

		String description;

		// Returns "result is null" both for a null result and when describe returns null.
		return result == null || (description = ParcelWriter.describe(result)) == null ? "result is null" : description;
	}

	public BrException(StoreResult result) {
		super(BrException.messageOf(result));
		this.result = result;
	}
}
