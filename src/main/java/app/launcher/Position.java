package app.launcher;

/** A position and the bounds around it, as a PositionBuilder set them. */
public final class Position {
    public final long positionUs;
    public final long startUs;
    public final long endUs;
    public final float minLevel;
    public final float maxLevel;

    public Position(PositionBuilder builder) {
        this.positionUs = builder.positionUs;
        this.startUs = builder.startUs;
        this.endUs = builder.endUs;
        this.minLevel = builder.minLevel;
        this.maxLevel = builder.maxLevel;
    }
}
