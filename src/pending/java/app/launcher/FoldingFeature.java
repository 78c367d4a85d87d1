/*
 * Value object for a fold in a window: its bounding rectangle, fold type and layout mode. The
 * constructor checks the bounds, and equality and hashing are based on all three fields.
 */
package app.launcher;

public final class FoldingFeature implements Feature {
    public final Rectangle bounds;
    public final FoldType type;
    public final LayoutMode state;

    public FoldingFeature(Rectangle bounds, FoldType type, LayoutMode state) {
        this.bounds = bounds;
        this.type = type;
        this.state = state;
        // Only bounds with both width and height zero are rejected, so a line-shaped fold with
        // zero width and nonzero height passes. The second check needs left or top to be zero:
        // left 0 and top 100 passes, while left 50 and top 100 throws.
        if (this.bounds.width() == 0 && this.bounds.height() == 0) {
            throw new IllegalArgumentException("Bounds must be non zero".toString());
        } else if (this.bounds.left != 0 && this.bounds.top != 0) {
            throw new IllegalArgumentException("Bounding rectangle must start at the top or left window edge for folding features".toString());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null other yields a null class, which never equals FoldingFeature.class, so null
        // returns false without a separate check.
        if (!ObjectUtils.equals(FoldingFeature.class, other != null ? other.getClass() : null)) {
            return false;
        }
        FoldingFeature h2 = (FoldingFeature) other;
        if (!ObjectUtils.equals(this.bounds, h2.bounds)) {
            return false;
        }
        if (!ObjectUtils.equals(this.type, h2.type)) {
            return false;
        }
        return ObjectUtils.equals(this.state, h2.state);
    }

    @Override
    public int hashCode() {
        // Mixes the three fields with the multiplier 31 in the same order equals compares them, so
        // equal features hash equally.
        return (((this.bounds.hashCode() * 31) + this.type.hashCode()) * 31) + this.state.hashCode();
    }

    @Override
    public String toString() {
        return FoldingFeature.class.getSimpleName() + " { " + this.bounds + ", type=" + this.type + ", state=" + this.state + " }";
    }
}
