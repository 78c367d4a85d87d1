/*
 * Collects timing and level fields for a Position; build passes this builder itself to the
 * Position constructor.
 */
package app.launcher;

public final class PositionBuilder {
    public long positionUs;
    public long startUs;
    public long endUs;
    public float minLevel;
    public float maxLevel;

    public PositionBuilder() {
        // Fields start at Long.MIN_VALUE + 1 and -Float.MAX_VALUE. The int constructor instead
        // leaves every field at zero.
        this.positionUs = -9223372036854775807L;
        this.startUs = -9223372036854775807L;
        this.endUs = -9223372036854775807L;
        this.minLevel = -3.4028235E38f;
        this.maxLevel = -3.4028235E38f;
    }

    public final Position build() {
        return new Position(this);
    }

    public PositionBuilder(int ignored) {
    }
}
