/*
 * Draws its children shifted along one axis by a damped form of an overscroll offset. The offset
 * changes through the two setOverscroll methods, and each change invalidates the view. drawChild
 * then maps the raw offset through a rubber-band curve and translates the canvas. release hands
 * the current offset and a fling velocity to a spring and, when leaving, starts haptic feedback
 * whose strength scales with the fling speed. The haptics and coroutine-scope dependencies resolve
 * lazily from the global Koin container returned by getKoin.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.launcher.StyleableAttrs;
import common.HapticFeedbackTask;
import app.launcher.LazyMode;
import app.launcher.SpringAnimator;
import app.launcher.FourthSlotType;
import app.launcher.ResourceUtils;
import app.launcher.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import app.launcher.CoroutineLauncher;
import app.launcher.LazyFactory;
import common.RubberBandLayoutCompanion;
import app.launcher.AsyncBuilderKt;
import common.AnimationProperty;
import app.launcher.KoinAware;
import app.launcher.Koin;
import common.OverscrollProperty;
import common.InjectedValueProvider;
import app.launcher.LazyHolder2;
import app.launcher.SlideAnimator;
import app.launcher.DelayLimiter;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;

public class RubberBandLayout extends FrameLayout implements KoinAware {

    /**
     * Shared property object that both springs animate.
     */
    public static final OverscrollProperty defaultEdge = new OverscrollProperty(0);
    public static final RubberBandLayoutCompanion Companion = new RubberBandLayoutCompanion();

    public final int orientation;
    public final float maxOverscroll;

    public float overscrollOffset;

    /**
     * Resolved on first access under synchronization, so construction does not need the injected
     * value yet.
     */
    public final LazyHolder2 hapticsManagerLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new InjectedValueProvider(this, 5));
    public final LazyHolder2 coroutineScopeLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new InjectedValueProvider(this, 6));
    public final SlideAnimator overscrollSpring;
    public final SlideAnimator returnToHomeSpring;
    /**
     * Set to the negative of a dimension resource, so it lies on the negative side of the offset
     * axis.
     */
    public final float homeOffset;

    private final CoroutineScope getCoroutineScope() {
        return (CoroutineScope) coroutineScopeLazy.getValue();
    }

    private final FourthSlotType getHapticsManager() {
        return (FourthSlotType) hapticsManagerLazy.getValue();
    }

    public static final FourthSlotType hapticsManagerOf(RubberBandLayout layout) {
        return layout.getHapticsManager();
    }

    public RubberBandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RubberBandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedAttrs = getContext().obtainStyledAttributes(attrs, StyleableAttrs.rubberBandLayoutAttrs, 0, 0);
        // Attribute index 0 selects the axis and defaults to 1, which drawChild treats as
        // vertical.
        orientation = typedAttrs.getInt(0, 1);
        typedAttrs.recycle();

        maxOverscroll = ResourceUtils.getDimension(context, R.dimen.scrollbar_max_overscroll);

        OverscrollProperty overscrollProperty = defaultEdge;
        SlideAnimator slideAnimator = new SlideAnimator(this, overscrollProperty, 0);
        float stiffness = 525.0f;
        Preconditions.configureSpring(slideAnimator.animation, stiffness, 0.75f, 0.0f);
        overscrollSpring = slideAnimator;

        SlideAnimator returnToHomeSpring = new SlideAnimator(this, overscrollProperty, 0);
        Preconditions.configureSpring(returnToHomeSpring.animation, 200.0f, 0.75f, 0.0f);
        this.returnToHomeSpring = returnToHomeSpring;

        new ArrayList<>();
        new ArrayList<>();
        if (!(overscrollProperty == SlideAnimator.ROTATION ||
                overscrollProperty == SlideAnimator.ROTATION_X ||
                overscrollProperty == SlideAnimator.ROTATION_Y ||
                overscrollProperty == SlideAnimator.SCALE_X ||
                overscrollProperty == SlideAnimator.SCALE_Y)) {

            AnimationProperty fallbackProperty = SlideAnimator.FALLBACK_PROPERTY;
        }

        SpringAnimator springAnimator = new SpringAnimator(0.0f);
        Float f = 0.0f;
        Math.sqrt(1500);
        if (45 <= 0) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }

        Math.sqrt(45);
        if (0.75f < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }

        if (f != null) {
            f.floatValue();
        }

        homeOffset = -ResourceUtils.getDimension(context, R.dimen.material72);
        float density = context.getResources().getDisplayMetrics().density;
    }

    private static void getOverscrollSpring$annotations() {
    }

    private static void getReturnToHomeSpring$annotations() {
    }

    private static void getLeaveHomeSpring$annotations() {
    }

    @Override
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // With no offset, drawing skips the canvas save and translate entirely.
        if (overscrollOffset == 0.0f) {
            return super.drawChild(canvas, child, drawingTime);
        }

        int count = canvas.save();
        // Rubber-band resistance: the visible offset grows more slowly than the raw overscroll
        float normalized = Math.abs(overscrollOffset / maxOverscroll);
        // The curve 0.8*(1.25n - n^1.25) reaches 0.2 at n = 1, matching the constant used past the
        // limit, so the shift stays continuous. For n = 0.5 it gives about 0.8*(0.625 - 0.420) =
        // 0.164, so half the maximum pull shows as about 16% of maxOverscroll.
        float overscroll = maxOverscroll * (float) (normalized > 1.0f ? 0.19999999f : 0.8f * (1.25f * normalized - (float) Math.pow(normalized, 1.25f)));
        // The curve works on the magnitude, and this puts the original direction back.
        float delta = overscroll * Math.signum(overscrollOffset);

        int orientation = this.orientation;
        // Orientation 0 shifts along x and 1 along y.
        if (orientation == 0) {
            canvas.translate(delta, 0.0f);
        } else if (orientation == 1) {
            canvas.translate(0.0f, delta);
        } else {
            // Any other attribute value fails here, at the first draw with a nonzero offset.
            throw new SwitchCaseException(this.orientation);
        }

        boolean result = super.drawChild(canvas, child, drawingTime);
        // Restoring undoes the translation so it does not carry over to the next child.
        canvas.restoreToCount(count);
        return result;
    }

    @Override
    public Koin getKoin() {
        return AsyncBuilderKt.getGlobalKoin();
    }

    public final void release(float velocity, boolean isLeaving) {
        // With no motion and no displacement there is nothing to animate.
        if (velocity == 0.0f && overscrollOffset == 0.0f) {
            return;
        }

        if (isLeaving && velocity != 0.0f) {
            CoroutineScope coroutineScope = getCoroutineScope();
            // Dividing by density makes the haptic strength independent of screen density.
            float scaledVelocity = Math.abs(velocity) / this.getContext().getResources().getDisplayMetrics().density;
            // Speed is normalized against 12000 and eased by the 0.8 power. For example, 6000
            // gives 0.5^0.8 ≈ 0.57, and 12000 or more clamps to 1.
            float pow = (float) Math.pow(scaledVelocity / (float) 12000, 0.8f);
            float clamped = DelayLimiter.coerceIn(pow, 0.0f, 1.0f);
            CoroutineLauncher.launch(coroutineScope, null, new HapticFeedbackTask(this, clamped, null), 3);
        }

        SlideAnimator overscrollSpring = this.overscrollSpring;
        overscrollSpring.velocity = velocity;
        // Seeding the spring from the current offset keeps the animation continuous with what
        // drawChild last drew.
        overscrollSpring.startValue = this.overscrollOffset;
        overscrollSpring.startValueIsSet = true;
        overscrollSpring.start();
    }

    public final void setOverscroll(int amount) {
        // Scroll deltas are subtracted, so a positive delta moves the offset negative.
        this.overscrollOffset -= (float) amount;
        // The offset is clamped to ±maxOverscroll. For example, with a max of 100, an offset of 90
        // and an amount of -30 give 120, which clamps to 100.
        float clamped = DelayLimiter.coerceAtLeast(this.overscrollOffset, -this.maxOverscroll);
        this.overscrollOffset = DelayLimiter.coerceAtMost(clamped, this.maxOverscroll);
        this.invalidate();
    }

    public final float getOverscroll() {
        return this.overscrollOffset;
    }

    public final void setOverscroll(float amount) {
        // No clamping is applied here, so values beyond ±maxOverscroll reach the constant branch
        // in drawChild.
        this.overscrollOffset = amount;
        this.invalidate();
    }
}
