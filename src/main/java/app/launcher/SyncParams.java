/*
 * Immutable bundle of sync settings (a MediaPeriodKey source, a long offset and length, and
 * enabled, reversed and loop flags) stored by the constructor without checks, so negative offsets
 * or lengths pass through unchanged.
 */
package app.launcher;

public final class SyncParams {

    public final MediaPeriodKey source;
    public final long offset;
    public final long length;
    public final boolean enabled;
    public final boolean reversed;
    public final boolean loop;

    public SyncParams(
            MediaPeriodKey source, long offset, long length,
            boolean enabled, boolean reversed, boolean loop) {
        this.source = source;
        this.offset = offset;
        this.length = length;
        this.enabled = enabled;
        this.reversed = reversed;
        this.loop = loop;
    }
}
