package core;

/** A scroll step of a touch gesture: its axis (1 horizontal, 2 vertical) and distance in pixels. */
public final class ScrollDelta {
    public final int axis;
    public final float delta;

    public ScrollDelta(int axis, float delta) {
        this.axis = axis;
        this.delta = delta;
    }
}
