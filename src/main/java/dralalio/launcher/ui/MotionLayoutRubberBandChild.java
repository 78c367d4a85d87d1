/*
 * Adds rubber-band overscroll to a MotionLayout-style container, so that nested scroll events both
 * drive the scene's default transition and pass leftover vertical scroll to an attached
 * RubberBandLayout. The constructor resets the base state, reads the styled attributes to build
 * the MotionScene and pick the motion mode, then picks the start and end ids. The three
 * nested-scroll callbacks share the overscrollEnabled flag: onStartNestedScroll turns it back on
 * for touch scrolls, onNestedScroll forwards unconsumed dy only while it is on, and
 * onStopNestedScroll turns it off after a non-touch scroll, settles the transition progress and
 * releases the spring.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import app.launcher.Analytics2;
import app.launcher.ConstraintSet;
import app.launcher.ItemRecord;
import core.LayoutModel;
import app.launcher.LayoutState;
import androidx.constraintlayout.motion.utils.StopLogic;
import app.launcher.MotionLayoutBase;
import app.launcher.MotionScene;
import core.MotionStateInfo;
import app.launcher.ObjectPool;
import app.launcher.StyleableAttrs;
import app.launcher.TransitionSpec;
import app.launcher.TransitionState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class MotionLayoutRubberBandChild extends MotionLayoutBase {
    public RubberBandLayout rubberBandLayout;
    public boolean overscrollEnabled;

    public MotionLayoutRubberBandChild(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Default for resource-id attributes that are present but carry no id.
        int noId = -1;
        this.mInterpolator = null;
        this.mLastVelocity = 0.0f;
        this.mStartId = -1;
        this.mLayoutId = -1;
        this.mEndId = -1;
        this.mLastWidth = 0;
        this.mLastHeight = 0;
        this.mInteractionEnabled = true;
        this.mFrameMap = new HashMap<>();
        this.mAnimationStartTime = 0L;
        this.mTransitionDuration = 1.0f;
        this.mTransitionPosition = 0.0f;
        this.mTransitionLastPosition = 0.0f;
        this.mInitialProgress = 0.0f;
        this.mHasInitialProgress = false;
        this.mMotionMode = 0;
        this.mInTransition = false;
        // StopLogic sets up its own (inactive) stop engine
        StopLogic stopLogic = new StopLogic();
        this.mStopLogic = stopLogic;
        this.mStateInfo = new MotionStateInfo(this);
        this.mSkipNextScroll = false;
        this.mUndergoingMotion = false;
        this.mFrames = 0;
        this.mLastDrawTime = -1L;
        this.mLastFps = 0.0f;
        this.mMeasureDuringTransition = false;
        this.mPool = new ObjectPool(3);
        this.mInLayout = false;
        this.mTransitionListener = null;
        new HashMap<>();
        this.mTempRect = new Rect();
        this.mDelayedApply = false;
        this.mTransitionState = TransitionState.UNDEFINED;
        LayoutModel model = new LayoutModel();
        model.layout = this;
        model.startState = new LayoutState();
        model.endState = new LayoutState();
        model.startSet = null;
        model.endSet = null;
        this.mModel = model;
        this.mNeedsFireTransitionCompleted = false;
        this.mBoundsCheck = new RectF();
        this.mRegionView = null;
        this.mInverseMatrix = null;
        new ArrayList<>();
        MotionLayoutBase.IS_IN_EDIT_MODE = isInEditMode();
        if (attributeSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.ATTRS);
            int indexCount = attributes.getIndexCount();
            boolean sceneEnabled = true;
            // Only the attributes actually set in XML are visited, each by its styleable index: 2
            // builds the scene, 1 gives the layout id, 4 gives the initial progress, 0 switches
            // the scene on or off, and 3 and 5 set the motion mode.
            for (int i = 0; i < indexCount; i++) {
                int index = attributes.getIndex(i);
                if (index == 2) {
                    this.mScene = new MotionScene(getContext(), this, attributes.getResourceId(index, noId));
                } else if (index == 1) {
                    this.mLayoutId = attributes.getResourceId(index, noId);
                } else if (index == 4) {
                    this.mInitialProgress = attributes.getFloat(index, 0.0f);
                    this.mHasInitialProgress = true;
                } else if (index == 0) {
                    sceneEnabled = attributes.getBoolean(index, sceneEnabled);
                } else if (index == 5) {
                    // The boolean at index 5 sets mode 2 only while the mode is still 0, so it
                    // never overrides a mode that index 3 has already set.
                    if (this.mMotionMode == 0) {
                        this.mMotionMode = attributes.getBoolean(index, false) ? 2 : 0;
                    }
                } else if (index == 3) {
                    this.mMotionMode = attributes.getInt(index, 0);
                }
            }
            // The TypedArray must be recycled once read, and no attribute may be read from it
            // after this point.
            attributes.recycle();
            // Checked after the loop, so a scene built from index 2 is still dropped when index 0
            // is false; if index 0 is absent it stays true.
            if (!sceneEnabled) {
                this.mScene = null;
            }
        }
        // Walks the scene's constraint sets and transitions against the child views
        if (!(this.mMotionMode == 0 || this.mScene == null)) {
            MotionScene motionScene = this.mScene;
            int id = motionScene.getId();
            ConstraintSet currentState = motionScene.getState(motionScene.getId());
            Analytics2.logId(getContext(), id);
            // Logs each child view whose id has no entry in the scene's current constraint set.
            for (int i = 0; i < getChildCount(); i++) {
                View childAt = getChildAt(i);
                if (currentState.findState(childAt.getId()) == null) {
                    Analytics2.logView(childAt);
                }
            }
            Integer[] ids = (Integer[]) currentState.constraintSets.keySet().toArray(new Integer[0]);
            int[] idArray = new int[ids.length];
            for (int i = 0; i < idArray.length; i++) {
                idArray[i] = ids[i].intValue();
            }
            for (int viewId : idArray) {
                Analytics2.logId(getContext(), viewId);
                findViewById(viewId);
                int left = currentState.getEntry(viewId).endSet.left;
                int top = currentState.getEntry(viewId).endSet.top;
            }
            SparseIntArray startToEnd = new SparseIntArray();
            SparseIntArray endToStart = new SparseIntArray();
            // Logs the from and to ids of every transition record; a later record with the same
            // from or to id replaces the earlier entry in the sparse maps.
            Iterator<ItemRecord> it = motionScene.items.iterator();
            while (it.hasNext()) {
                ItemRecord next = it.next();
                ItemRecord defaultRecord = motionScene.defaultRecord;
                int fromId = next.fromId;
                int toId = next.toId;
                Analytics2.logId(getContext(), fromId);
                Analytics2.logId(getContext(), toId);
                startToEnd.get(fromId);
                endToStart.get(toId);
                startToEnd.put(fromId, toId);
                endToStart.put(toId, fromId);
                motionScene.getState(fromId);
                motionScene.getState(toId);
            }
        }
        // With no explicit layout id, the scene id serves as both layout and start id, and the end
        // id is the default record's target, or -1 when there is no default record.
        if (this.mLayoutId == -1 && this.mScene != null) {
            this.mLayoutId = this.mScene.getId();
            this.mStartId = this.mScene.getId();
            ItemRecord defaultRecord = this.mScene.defaultRecord;
            this.mEndId = defaultRecord != null ? defaultRecord.toId : -1;
        }
        this.overscrollEnabled = true;
    }

    @Override
    public final void onStopNestedScroll(View target, int type) {
        // Type 1 is the non-touch (fling) phase of NestedScrollingParent2, so overscroll stays off
        // until a touch scroll restarts it in onStartNestedScroll.
        if (type == 1) {
            this.overscrollEnabled = false;
        }
        // A zero density is skipped because the velocities are divided by it to get
        // density-independent units.
        if (!(this.mScene == null || this.mDensity == 0.0f)) {
            float velocityX = this.mVelocityX / this.mDensity;
            float velocityY = this.mVelocityY / this.mDensity;
            ItemRecord defaultRecord = this.mScene.defaultRecord;
            if (defaultRecord != null) {
                TransitionSpec transitionSpec = defaultRecord.spec;
                if (transitionSpec != null) {
                    transitionSpec.animating = false;
                    MotionLayoutBase motionLayoutBase = transitionSpec.layout;
                    float progress = motionLayoutBase.getProgress();
                    // Re-applies the current progress so that dims holds fresh sizes for the
                    // velocity term below.
                    transitionSpec.layout.applyProgress(transitionSpec.target, progress, transitionSpec.anchor, transitionSpec.options, transitionSpec.dims);
                    float weightX = transitionSpec.weightX;
                    float[] dims = transitionSpec.dims;
                    float weightY = transitionSpec.weightY;
                    // Uses the x axis when weightX is non-zero, otherwise the y axis; for example
                    // velocityY 600, weightY 1 and dims[1] 300 give delta 2, which adds 2/3 to
                    // progress.
                    float delta = weightX != 0.0f ? velocityX * weightX / dims[0] : velocityY * weightY / dims[1];
                    // A zero size with zero velocity yields NaN, and in that case progress is left
                    // as it is.
                    if (!Float.isNaN(delta)) {
                        progress += delta / 3.0f;
                    }
                    // Settle towards the nearer end unless already at an end
                    if (progress != 0.0f && progress != 1.0f && transitionSpec.direction != 3) {
                        // For example, a progress of 0.4 settles to 0 and 0.7 settles to 1, with
                        // delta passed on as the starting velocity.
                        float targetProgress = progress < 0.5d ? 0.0f : 1.0f;
                        motionLayoutBase.animateToProgress(targetProgress, delta, transitionSpec.direction);
                    }
                }
            }
        }
        // Releases the spring with zero velocity only while it is still moving.
        if (this.rubberBandLayout != null && !this.rubberBandLayout.overscrollSpring.finished) {
            this.rubberBandLayout.release(0.0f, false);
        }
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // When the skip flag is set or the child consumed any scroll, all of the remainder is
        // claimed here so that it does not travel further up.
        if (this.mSkipNextScroll || dxConsumed != 0 || dyConsumed != 0) {
            consumed[0] = consumed[0] + dxUnconsumed;
            consumed[1] = consumed[1] + dyUnconsumed;
        }
        // The skip flag applies to a single event only.
        this.mSkipNextScroll = false;
        if (this.overscrollEnabled) {
            // Only vertical leftover feeds the rubber band, passed through unchanged (for example
            // -40 px); horizontal leftover is ignored.
            if ((dyUnconsumed != 0) && this.rubberBandLayout != null) {
                this.rubberBandLayout.setOverscroll(dyUnconsumed);
            }
        }
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Type 0 is a touch scroll, which re-arms overscroll.
        if (type == 0) {
            this.overscrollEnabled = true;
        }
        TransitionSpec transitionSpec = null;
        if (!(this.mScene == null || this.mScene.defaultRecord == null)) {
            transitionSpec = this.mScene.defaultRecord.spec;
        }
        // Returning false declines the nested scroll, so in that case neither the transition nor
        // the rubber band gets any events.
        return transitionSpec != null && (transitionSpec.flags & 2) == 0;
    }

    public final RubberBandLayout getRubberBandLayout() {
        return this.rubberBandLayout;
    }

    /**
     * Until this is set, overscroll and spring release are skipped.
     */
    public final void setRubberBandLayout(RubberBandLayout rubberBandLayout) {
        this.rubberBandLayout = rubberBandLayout;
    }
}
