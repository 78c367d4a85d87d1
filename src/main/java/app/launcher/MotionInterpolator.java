/*
 * Gives a position over time under constant deceleration from initialVelocity, offset by
 * startValue, and stops the motion once the velocity reaches zero. Each call stores the current
 * velocity in the shared layout, and progress() reads it back from there.
 */
package app.launcher;

public final class MotionInterpolator extends ValueInterpolator {
    public float acceleration;
    public final MotionLayoutBase position;
    public float initialVelocity;
    public float startValue;

    public MotionInterpolator(MotionLayoutBase layout) {
        this.position = layout;
        this.initialVelocity = 0.0F;
        this.startValue = 0.0F;
    }

    @Override
    public final float getInterpolation(float startTime) {
        float f = this.initialVelocity;
        if (f > 0.0F) {
            float accel = this.acceleration;
            // Time is capped at the moment the velocity hits zero. With f=10, accel=5 and t=3, t
            // is clamped to 2, the velocity becomes 0 and the result is 10·2 − 5·4/2 = 10 plus
            // startValue.
            if (f / accel < startTime) {
                startTime = f / accel;
            }
            this.position.currentVelocity = f - accel * startTime;
            return f * startTime - accel * startTime * startTime / 2.0f + startValue;
        } else {
            float accel = this.acceleration;
            if (-f / accel < startTime) {
                startTime = -f / accel;
            }
            this.position.currentVelocity = (f + accel * startTime);
            return accel * startTime * startTime / 2.0f + f * startTime + startValue;
        }
    }

    @Override
    public final float progress() {
        return this.position.currentVelocity;
    }
}
