package app.launcher;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/** A motion layout whose transition shows a progress (played forward with transitionToEnd). */
public class ProgressAnimator extends MotionLayout {

    public ProgressAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
