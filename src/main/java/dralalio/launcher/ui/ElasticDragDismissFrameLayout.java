/*
 * A FrameLayout that follows vertical drags, from direct touches it intercepts or from nested
 * scrolling children, and turns them into a damped translation and optional shrink. The drag total
 * drives updateDragTransform, which dispatches a DragUpdate to the TaskQueue returned by
 * getNotifier. When the drag ends, springBack either dispatches DISMISS, if the total reached
 * maxDragDistance, or returns the view to rest. maxDragDistance comes from a pixel attribute or
 * from a ratio of the height applied in onSizeChanged.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.DragAttrs;
import app.DragEvent;
import app.DragInterpolators;
import app.DragListener;
import app.DragUpdate;
import app.RangeUtils;
import app.launcher.TaskQueue;

import java.util.ArrayList;

public final class ElasticDragDismissFrameLayout extends FrameLayout {
    /**
     * True from onStartNestedScroll until onStopNestedScroll; while set, direct move events are
     * ignored.
     */
    public boolean nestedScrolling;
    /**
     * Signed drag total; positive values move the view up, negative values move it down.
     */
    public float totalDragDistance;
    public boolean draggingUp;
    public boolean draggingDown;
    public boolean scaleEnabled;
    public float maxDragDistance;
    public final float touchSlop;
    public float touchStartY;
    public boolean dragging;
    /**
     * Negative means no ratio is in use; onSizeChanged only applies values above zero.
     */
    public float dragDistanceRatio;
    public float minScale;
    public float dragMultiplier;
    /**
     * Read by springBack to decide between snapping back and animating back.
     */
    public int lastTouchAction;
    public final TaskQueue dragListeners;

    public ElasticDragDismissFrameLayout(Context context,
            AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // Float.MAX_VALUE: the dismiss check can never pass, and the drag fraction rounds to zero,
        // so nothing moves until an attribute or ratio sets a real distance.
        maxDragDistance = 3.4028235E38f;
        dragDistanceRatio = -1.0f;
        minScale = 1.0f;
        dragMultiplier = 0.8f;
        dragListeners = new TaskQueue();
        this.touchSlop = (float) ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray obtainStyledAttributes = getContext()
                .obtainStyledAttributes(attrs, DragAttrs.ATTRS, 0, 0);
        // A pixel distance in attribute 0 wins over the height ratio in attribute 1.
        if (obtainStyledAttributes.hasValue(0)) {
            maxDragDistance = (float) obtainStyledAttributes.getDimensionPixelSize(0, 0);
        } else if (obtainStyledAttributes.hasValue(1)) {
            dragDistanceRatio = obtainStyledAttributes.getFloat(1, -1.0f);
        }
        if (obtainStyledAttributes.hasValue(2)) {
            float f = obtainStyledAttributes.getFloat(2, 1.0f);
            minScale = f;
            // Scaling is only switched on when the minimum scale differs from 1.
            scaleEnabled = !(f == 1.0f);
        }
        if (obtainStyledAttributes.hasValue(3)) {
            dragMultiplier = obtainStyledAttributes.getFloat(3, 0.8f);
        }
        obtainStyledAttributes.recycle();
    }

    public final void springBack() {
        // On dismiss the transform is left as it is and the drag state is not reset.
        if (Math.abs(totalDragDistance) >= maxDragDistance) {
            dragListeners.dispatch(DragEvent.DISMISS);
            return;
        }
        // After a down event the view resets at once; otherwise it animates back over 250 ms.
        if (lastTouchAction == MotionEvent.ACTION_DOWN) {
            setTranslationY(0.0f);
            setScaleX(1.0f);
            setScaleY(1.0f);
        } else {
            animate().translationY(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(250)
                    .setInterpolator(DragInterpolators.INTERPOLATOR).setListener(null).start();
        }
        totalDragDistance = 0.0f;
        draggingDown = false;
        draggingUp = false;
        ArrayList listeners = dragListeners.listeners;
        if (!listeners.isEmpty()) {
            int i = listeners.size() - 1;
            if (i >= 0) {
                int i2 = i;
                while (true) {
                    int i3 = i2 - 1;
                    DragListener listener = (DragListener) listeners.get(i2);
                    if (!(i3 >= 0)) {
                        break;
                    }
                    i2 = i3;
                }
            }
        }
    }

    public final TaskQueue getNotifier() {
        return dragListeners;
    }

    public final void updateDragTransform() {
        // Logarithmic damping: with maxDragDistance 500 and a total of 500, the fraction is
        // log10(2) ≈ 0.301 and the translation 500 × 0.301 × 0.8 ≈ 120.4, negated to -120.4 when
        // draggingDown; with minScale 0.9 the scale is 1 - 0.1 × 0.301 ≈ 0.97.
        float dragFraction = (float) Math.log10((double) 1 + Math.abs(totalDragDistance) / maxDragDistance);
        float translation = maxDragDistance * dragFraction * this.dragMultiplier;
        if (draggingDown) {
            translation *= -1.0f;
        }
        setTranslationY(translation);
        if (scaleEnabled) {
            float scale = 1.0f - ((1.0f - this.minScale) * dragFraction);
            setScaleX(scale);
            setScaleY(scale);
        }
        // A drag that crosses back over its starting point resets everything, so the direction can
        // be chosen again.
        if ((draggingUp && totalDragDistance >= 0.0f) || (draggingDown && totalDragDistance <= 0.0f)) {
            totalDragDistance = 0.0f;
            draggingDown = false;
            draggingUp = false;
            setTranslationY(0.0f);
            setScaleX(1.0f);
            setScaleY(1.0f);
            dragFraction = 0.0f;
            translation = 0.0f;
        }
        // Listeners get the damped fraction, the translation, the raw ratio capped at 1, and the
        // signed total.
        dragListeners.dispatch(new DragUpdate(dragFraction, translation,
                RangeUtils.coerceAtMost(Math.abs(totalDragDistance) / maxDragDistance, 1.0f),
                totalDragDistance));
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Kept for springBack, which uses it to choose how to reset.
        lastTouchAction = action;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    if (!nestedScrolling) {
                        float f = touchStartY - ev.getY();
                        // dragging becomes true once the finger has moved more than the touch slop
                        // from where it went down.
                        if (!dragging && f > touchSlop || f < -touchSlop) {
                            dragging = true;
                        }
                        float y = totalDragDistance;
                        // delta is measured against the previous total, so the net effect is that
                        // totalDragDistance becomes touchStartY minus the current y, and only the
                        // first nonzero delta picks the direction.
                        float delta = f - y;
                        totalDragDistance = y + delta;
                        if (delta < 0.0f && !draggingDown && !draggingUp) {
                            draggingUp = true;
                            if (this.scaleEnabled) {
                                // Upward drags shrink toward the bottom edge, downward drags
                                // toward the top.
                                setPivotY((float) getHeight());
                            }
                        } else if (delta > 0.0f && !draggingUp && !draggingDown) {
                            draggingDown = true;
                            if (this.scaleEnabled) {
                                setPivotY(0.0f);
                            }
                        }
                        updateDragTransform();
                    }
                    // Moves never intercept here; the children keep receiving them.
                    return super.onInterceptTouchEvent(ev);
                }
                if (action != MotionEvent.ACTION_CANCEL) {
                    return super.onInterceptTouchEvent(ev);
                }
            }
            // Up and cancel both end up here: a direct drag springs back and the gesture is
            // intercepted.
            if (!nestedScrolling && dragging) {
                springBack();
                dragging = false;
                return true;
            }
        } else {
            touchStartY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Scroll is pre-consumed only when it moves back toward the start: dy above zero while
        // draggingUp, or below zero while draggingDown.
        if ((!draggingUp || dy <= 0) && (!draggingDown || dy >= 0)) {
            return;
        }
        applyScrollDelta(dy);
        consumed[1] = dy;
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Scroll the child leaves over extends the drag.
        applyScrollDelta(dyUnconsumed);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float f = this.dragDistanceRatio;
        // For example, a ratio of 0.3 on a 2000-pixel height gives a threshold of 600.
        if (f > 0.0f) {
            maxDragDistance = ((float) h) * f;
        }
    }

    @Override
    public final void onStopNestedScroll(View target) {
        // Ending a nested scroll always calls springBack, which may dismiss.
        nestedScrolling = false;
        springBack();
    }

    public final void applyScrollDelta(int dy) {
        if (dy == 0) {
            return;
        }
        // Unlike the touch path, which sets an absolute total, nested scrolling adds up its
        // deltas.
        totalDragDistance += (float) dy;
        if (dy < 0 && !draggingDown && !draggingUp) {
            draggingUp = true;
            if (scaleEnabled) {
                setPivotY((float) getHeight());
            }
        } else if (dy > 0 && !draggingUp && !draggingDown) {
            draggingDown = true;
            if (scaleEnabled) {
                setPivotY(0.0f);
            }
        }
        updateDragTransform();
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        nestedScrolling = true;
        // Only vertical nested scrolls, SCROLL_AXIS_VERTICAL, are accepted, but nestedScrolling is
        // set for every axis.
        return (nestedScrollAxes & 2) != 0;
    }
}
