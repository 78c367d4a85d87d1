package core;

import app.launcher.ConstraintSet;
import app.launcher.LayoutState;
import app.launcher.MotionLayoutBase;

/** The two layouts a motion layout's transition goes between: the start and end states and their constraint sets. */
public final class LayoutModel {
    public MotionLayoutBase layout;
    public LayoutState startState;
    public LayoutState endState;
    public ConstraintSet startSet;
    public ConstraintSet endSet;

    /** Sets the constraint sets the transition goes between. */
    public void setSets(ConstraintSet start, ConstraintSet end) {
        this.startSet = start;
        this.endSet = end;
    }
}
