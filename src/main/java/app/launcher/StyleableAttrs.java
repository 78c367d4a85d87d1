package app.launcher;

/** Attribute arrays of views, in the order their indices mean (the attributes' alphabetical order). */
public final class StyleableAttrs {
    /** MotionLayout: 0 applyMotionScene, 1 currentState, 2 layoutDescription, 3 motionDebug, 4 motionProgress, 5 showPaths. */
    public static final int[] ATTRS = {
            androidx.constraintlayout.widget.R.attr.applyMotionScene,
            androidx.constraintlayout.widget.R.attr.currentState,
            androidx.constraintlayout.widget.R.attr.layoutDescription,
            androidx.constraintlayout.widget.R.attr.motionDebug,
            androidx.constraintlayout.widget.R.attr.motionProgress,
            androidx.constraintlayout.widget.R.attr.showPaths,
    };

    /** A constraint's PropertySet: 0 visibility, 1 alpha, 2 layout_constraintTag, 3 motionProgress, 4 visibilityMode. */
    public static final int[] PROPERTIES = {
            android.R.attr.visibility,
            android.R.attr.alpha,
            androidx.constraintlayout.widget.R.attr.layout_constraintTag,
            androidx.constraintlayout.widget.R.attr.motionProgress,
            androidx.constraintlayout.widget.R.attr.visibilityMode,
    };

    /** RubberBandLayout: 0 orientation (0 horizontal, 1 vertical). */
    public static final int[] rubberBandLayoutAttrs = {android.R.attr.orientation};

    private StyleableAttrs() {
    }
}
