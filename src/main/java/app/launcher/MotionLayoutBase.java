package app.launcher;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.utils.StopLogic;
import androidx.constraintlayout.motion.widget.MotionLayout;

import core.LayoutModel;
import core.MotionStateInfo;

import java.util.HashMap;

/**
 * A MotionLayout with the state this app's subclasses seed and read: the scene as the app reads it (transitions and
 * their OnSwipe), the velocity of the last nested scroll, whether a scroll moved the transition, and the settling of
 * the transition after a drag. The motion itself is MotionLayout's.
 */
public class MotionLayoutBase extends MotionLayout {
    public MotionScene mScene;
    public Interpolator mInterpolator;
    public float mLastVelocity;
    /** The velocity the decelerating interpolator computes, per progress unit. */
    public float currentVelocity;
    public int mStartId = -1;
    public int mLayoutId = -1;
    public int mEndId = -1;
    public int mLastWidth;
    public int mLastHeight;
    public boolean mInteractionEnabled = true;
    public HashMap<View, Object> mFrameMap = new HashMap<>();
    public long mAnimationStartTime;
    public float mTransitionDuration = 1f;
    public float mTransitionPosition;
    public float mTransitionLastPosition;
    public float mInitialProgress;
    public boolean mHasInitialProgress;
    /** 0 no debugging; else the structure of the scene is checked against the child views. */
    public int mMotionMode;
    public boolean mInTransition;
    public StopLogic mStopLogic;
    public MotionStateInfo mStateInfo;
    /** Whether the last nested pre-scroll moved the transition (so the scroll that follows is used up). */
    public boolean mSkipNextScroll;
    public boolean mUndergoingMotion;
    public int mFrames;
    public long mLastDrawTime = -1L;
    public float mLastFps;
    public ObjectPool mPool;
    public boolean mInLayout;
    public TransitionListener mTransitionListener;
    public Rect mTempRect = new Rect();
    public boolean mDelayedApply;
    public app.launcher.TransitionState mTransitionState = app.launcher.TransitionState.UNDEFINED;
    public LayoutModel mModel;
    public boolean mNeedsFireTransitionCompleted;
    public RectF mBoundsCheck = new RectF();
    public View mRegionView;
    public Matrix mInverseMatrix;
    /** Screen density, to turn scroll velocities into dp per second. */
    public float mDensity;
    /** The velocity of the last nested scroll, in pixels per second. */
    public float mVelocityX;
    public float mVelocityY;
    private long lastScrollTime = -1L;

    public MotionLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setTransitionListener(TransitionListener listener) {
        super.setTransitionListener(listener);
        mTransitionListener = listener;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        float before = getProgress();
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        mSkipNextScroll = getProgress() != before;
        mUndergoingMotion = mSkipNextScroll;
        long now = System.nanoTime();
        if (lastScrollTime >= 0L && now > lastScrollTime) {
            float seconds = (now - lastScrollTime) * 1e-9f;
            mVelocityX = dx / seconds;
            mVelocityY = dy / seconds;
        }
        lastScrollTime = now;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        lastScrollTime = -1L;
        mVelocityX = 0f;
        mVelocityY = 0f;
        return super.onStartNestedScroll(child, target, axes, type);
    }

    /**
     * How far the anchor point (anchorX, anchorY, fractions of the view) of the view moves per unit of progress, in
     * pixels on x and y, into {@code out}: the view travels between where it lies at the start and at the end of the
     * transition; without those the layout's own size is taken.
     */
    public void applyProgress(int viewId, float progress, float anchorX, float anchorY, float[] out) {
        View view = viewId != -1 ? findViewById(viewId) : null;
        float travelX = getWidth();
        float travelY = getHeight();
        if (view != null) {
            travelX = Math.max(1f, getWidth() - view.getWidth() * (1f - anchorX));
            travelY = Math.max(1f, getHeight() - view.getHeight() * (1f - anchorY));
        }
        out[0] = travelX;
        out[1] = travelY;
    }

    /** Animates the transition to the progress (0 start, 1 end) from the velocity, the way the touch-up mode says. */
    public void animateToProgress(float progress, float velocity, int touchUpMode) {
        touchAnimateTo(touchUpMode, progress, velocity);
    }
}
