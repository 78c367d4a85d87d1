package app.launcher;

/**
 * How touches and nested scrolls drive a transition of a motion scene (its OnSwipe): the view whose movement tracks
 * the drag, the drag direction, what happens when the drag ends.
 */
public final class TransitionSpec {
    /** What the drag's end does (onTouchUp): 0 complete towards the nearer end, 1 to the start, 2 to the end, 3 stop. */
    public static final int ON_UP_STOP = 3;
    /** nestedScrollFlags: 1 no scroll after a fling, 2 nested scrolls do not drive the transition. */
    public static final int FLAG_DISABLE_POST_SCROLL = 1;
    public static final int FLAG_DISABLE_SCROLL = 2;

    private static final float[][] DIRECTIONS = {{0f, -1f}, {0f, 1f}, {-1f, 0f}, {1f, 0f}, {-1f, 0f}, {1f, 0f}};
    private static final float[][] SIDES = {{0.5f, 0f}, {0f, 0.5f}, {1f, 0.5f}, {0.5f, 1f}, {0.5f, 0.5f}, {0f, 0.5f},
            {1f, 0.5f}};

    /** The layout whose transition this drives. */
    public final MotionLayoutBase layout;
    /** The view whose movement follows the drag (touchAnchorId), or -1. */
    public final int target;
    /** The point of that view that follows the drag, as fractions of its width (anchor) and height (options). */
    public final float anchor;
    public final float options;
    /** How far the anchor moves over the whole transition, in pixels, on x and y; filled when it is measured. */
    public final float[] dims = new float[2];
    /** The drag direction as a unit vector (x, y). */
    public final float weightX;
    public final float weightY;
    /** What the drag's end does (onTouchUp). */
    public final int direction;
    /** The nested scroll flags. */
    public final int flags;
    /** Whether a drag is going on. */
    public boolean animating;

    public TransitionSpec(MotionLayoutBase layout, int target, int side, int dragDirection, int onTouchUp, int flags) {
        this.layout = layout;
        this.target = target;
        float[] anchorPoint = SIDES[Math.max(0, Math.min(side, SIDES.length - 1))];
        this.anchor = anchorPoint[0];
        this.options = anchorPoint[1];
        float[] vector = DIRECTIONS[Math.max(0, Math.min(dragDirection, DIRECTIONS.length - 1))];
        this.weightX = vector[0];
        this.weightY = vector[1];
        this.direction = onTouchUp;
        this.flags = flags;
    }
}
