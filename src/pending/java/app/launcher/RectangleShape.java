/*
 * Describes one of two shape variants chosen by the constructor used. The first stores classId 0
 * with a SizeProperty size and yields a RectangleLayoutResult; the second stores 1 with a
 * CompoundProperty size and yields a CompoundLayoutResult. size is typed Object to hold either
 * kind.
 */
package app.launcher;

public final class RectangleShape implements ResultFactory2 {
    // Selects which of the two shape variants this instance holds.
    public final int classId;
    public final ScalarProperty anchor;
    public final boolean enabled;
    public final String name;
    public final ShapeProperty position;
    public final Object size;

    public RectangleShape(String name, ShapeProperty position, SizeProperty size, ScalarProperty anchor, boolean enabled) {
        this.classId = 0;
        this.name = name;
        this.position = position;
        this.size = size;
        this.anchor = anchor;
        this.enabled = enabled;
    }

    /**
     * Takes anchor before position, the reverse of the other constructor's parameter order, so
     * arguments cannot be swapped between the two call forms.
     */
    public RectangleShape(String name, ScalarProperty anchor, ScalarProperty position, CompoundProperty size, boolean enabled) {
        this.classId = 1;
        this.name = name;
        this.anchor = anchor;
        this.position = position;
        this.size = size;
        this.enabled = enabled;
    }

    @Override // app.launcher.ResultFactory2
    public final LayoutResult create(CommandTarget commandTarget, Options options, Params params) {
        switch (this.classId) {
            case 0:
                return new RectangleLayoutResult(commandTarget, params, this);
            default:
                return new CompoundLayoutResult(commandTarget, params, this);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only variant 0 gets a descriptive string; variant 1 falls back to the default identity
        // form.
        switch (this.classId) {
            case 0:
                return "RectangleShape{position=" + this.position + ", size=" + ((ShapeProperty) this.size) + '}';
            default:
                return super.toString();
        }
    }
}
