/*
 * Holds an immutable count together with a long timestamp.
 */
package app.launcher;

public final class IntLongPair {
	public final int count;
	public final long timestamp;

	public IntLongPair(int count, long timestamp) {
		this.count = count;
		this.timestamp = timestamp;
	}
}
