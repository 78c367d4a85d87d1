/*
 * Holds an initial value, a gravity and a drag for an animation, with limit fixed at
 * Float.MAX_VALUE.
 */
package app.launcher;

public final class GravityAnimationSpec extends AnimationSpecBase {
    public final float gravity;
    public final float limit = Float.MAX_VALUE;
    public final float drag;

    public GravityAnimationSpec(float initialValue, float gravity, float drag) {
        super(initialValue);
        this.gravity = gravity;
        this.drag = drag;
        // The negated comparison rejects NaN as well as zero and negative gravity.
        if (!(gravity > 0)) {
            throw new IllegalStateException("Gravity must be greater than zero".toString());
        }
    }
}
