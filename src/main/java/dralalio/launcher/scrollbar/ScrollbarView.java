/*
 * Wraps a list in a layout that fades its top and bottom edges and overlays a fast-scroll track of
 * section labels and icons. The fades come from dispatchDraw, which draws the children into an
 * offscreen layer and then masks them with gradient bands rebuilt only when dirtyFlags asks. The
 * labels come from draw, which reads nearly all of its geometry from the attached
 * ScrollbarController. That same controller receives touch events, which move the handle, pick the
 * section under the finger and detect a double tap. Until setScrollbar is called, drawing the
 * labels and touch handling fall back to the base behaviour.
 */
package dralalio.launcher.scrollbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ShadowFactory;
import app.launcher.CommandData;
import app.launcher.DrawableTinter;
import core.TapAction;
import app.launcher.Section;
import app.launcher.OrderedLabel;
import app.launcher.PressState;
import app.launcher.ViewUtils;
import app.launcher.ColorFilter2;
import app.launcher.CoroutineLauncher;
import app.launcher.ContextFiles;
import core.DoubleTapDetector;
import app.launcher.ScrollbarController;
import core.ScrollbarCompanion;
import app.launcher.ShadowDrawable;
import app.launcher.LockScreenActionController;
import core.GestureTarget;
import app.launcher.HapticFeedbackManager;
import core.ScrollDelta;
import app.launcher.ObjectUtils;
import core.TextLabel;
import core.FloatRanges;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeListLayoutManager;
import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.util.SwitchCaseException;

import java.util.HashMap;

public final class ScrollbarView extends RubberBandLayout {

    public static final ScrollbarCompanion Companion = new ScrollbarCompanion();
    /**
     * The top band runs from fully transparent at its top edge to opaque black at its bottom, so
     * under DST_IN the children fade out toward the top edge of the view.
     */
    public static final int[] topGradientColors = {0, 0x50000000, Color.BLACK};
    public static final float[] topGradientStops = {0.0f, 0.66f, 1.0f};
    /**
     * Mirror of the top band: opaque where the bottom band starts and transparent at its lower
     * edge, with the partial stop placed a third of the way in rather than two thirds.
     */
    public static final int[] bottomGradientColors = {Color.BLACK, 0x50000000, 0};
    public static final float[] bottomGradientStops = {0.0f, 0.33f, 1.0f};

    public boolean bottomIndicatorEnabled;
    public final Paint bottomPaint;
    public final Rect bottomRect;
    public final int textColorOnWallpaper;
    public final int textShadowColorOnWallpaper;
    /**
     * Stays null until setScrollbar is called; draw, onTouchEvent and onSizeChanged all check for
     * null first.
     */
    public ScrollbarController scrollbar;

    public boolean scrollbarEnabled;
    public int bottomIndicatorSize;
    public final boolean isRtl;
    public int topIndicatorSize;
    public final Paint topPaint;
    public final Rect topRect;

    public boolean topIndicatorEnabled;

    // Bit 1: top fade needs rebuilding, bit 2: bottom fade needs rebuilding.
    public int dirtyFlags;

    /**
     * Both fades start enabled at 200 px, so both dirty bits are set here and the first
     * dispatchDraw builds both shaders once the view has a real size.
     */
    public ScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        this.textColorOnWallpaper = ViewUtils.resolveThemeAttr(context, R.attr.onWallpaperColor, null, 6);
        this.textShadowColorOnWallpaper = ViewUtils.resolveThemeAttr(context, R.attr.shadowColorOnWallpaper, null, 6);
        this.isRtl = ViewUtils.isRtlLayout(context);
        this.scrollbarEnabled = true;
        this.topIndicatorEnabled = true;
        this.bottomIndicatorEnabled = true;
        this.topIndicatorSize = 200;
        this.bottomIndicatorSize = 200;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.topPaint = new Paint(1);
        this.bottomPaint = new Paint(1);
        this.topRect = new Rect();
        this.bottomRect = new Rect();

        setWillNotDraw(false);
        if (this.topIndicatorEnabled && this.topIndicatorSize > 0) {
            this.dirtyFlags |= 1;
        }
        if (this.bottomIndicatorEnabled && this.bottomIndicatorSize > 0) {
            this.dirtyFlags |= 2;
        }

        // DST_IN keeps what is already in the layer and multiplies its alpha by the alpha of the
        // gradient drawn over it, so only alpha matters in the gradient colors.
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        topPaint.setXfermode(xfermode);
        bottomPaint.setXfermode(xfermode);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        boolean drawIndicators = this.topIndicatorEnabled || this.bottomIndicatorEnabled;

        if (getVisibility() != View.VISIBLE || viewWidth == 0 || viewHeight == 0 || !drawIndicators) {
            super.dispatchDraw(canvas);
            return;
        }

        boolean updateTop = (this.dirtyFlags & 1) == 1;
        Paint paintTop = this.topPaint;
        Rect rectTop = this.topRect;
        // The bit is cleared before the rebuild, so each shader is built once per change. Code
        // that assigns topIndicatorSize or the enabled flags directly must also set the matching
        // dirty bit.
        if (updateTop) {
            this.dirtyFlags &= ~1;
            int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            int actualSize = this.topIndicatorSize;
            // The band is clamped to the padded content height. For example, a 200 px size with
            // 150 px of content gives a 150 px band.
            if (actualSize > contentHeight) {
                actualSize = contentHeight;
            }
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int right = getWidth() - getPaddingRight();
            int bottom = top + actualSize;
            rectTop.set(left, top, right, bottom);
            float x = left;
            paintTop.setShader(new LinearGradient(x, top, x, bottom, topGradientColors, topGradientStops, Shader.TileMode.CLAMP));
        }

        boolean updateBottom = (this.dirtyFlags & 2) == 2;
        Paint paintBottom = this.bottomPaint;
        Rect rectBottom = this.bottomRect;
        if (updateBottom) {
            this.dirtyFlags &= ~2;
            int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            int actualSize = this.bottomIndicatorSize;
            if (actualSize > contentHeight) {
                actualSize = contentHeight;
            }
            int left = getPaddingLeft();
            // Anchors the band so that it ends at the bottom padding edge. With paddingTop 10,
            // content 500 and size 200, the band covers 310 to 510.
            int top = (getPaddingTop() + contentHeight) - actualSize;
            int right = getWidth() - getPaddingRight();
            int bottom = top + actualSize;
            rectBottom.set(left, top, right, bottom);
            float x = left;
            paintBottom.setShader(new LinearGradient(x, top, x, bottom, bottomGradientColors, bottomGradientStops, Shader.TileMode.CLAMP));
        }

        // Children are drawn into this layer so that the DST_IN rects affect only them, not
        // whatever lies behind the view. restoreToCount then composites the masked result.
        int checkpoint = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        // Drawing is skipped for a zero size even though the rect was still built, which keeps an
        // empty rect from being used.
        if (this.topIndicatorEnabled && this.topIndicatorSize > 0) {
            canvas.drawRect(rectTop, paintTop);
        }
        if (this.bottomIndicatorEnabled && this.bottomIndicatorSize > 0) {
            canvas.drawRect(rectBottom, paintBottom);
        }
        canvas.restoreToCount(checkpoint);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        ScrollbarController controller = this.scrollbar;
        if (controller == null) {
            return;
        }
        if (!controller.dragging && !controller.forceVisible && !controller.reversed && !controller.pressAnimator.isRunning()) {
            return;
        }
        int sectionCount = controller.sections.size();
        if (sectionCount == 0) {
            return;
        }

        for (int i = 0; i < sectionCount; i++) {
            // progress is the fraction of the track at the bottom of row i. With 4 sections it is
            // 0.25, 0.5, 0.75 and 1.0.
            float progress = (i + 1.0f) / sectionCount;
            OrderedLabel label = ((Section) controller.sections.get(i)).label;
            if (label instanceof TextLabel) {
                TextLabel textLabel = (TextLabel) label;
                String text = textLabel.title;
                // Widths come from the controller's text cache. A label that is missing from the
                // cache is treated as zero width.
                Float cachedWidth = (Float) ((HashMap) controller.textCache.widths).get(textLabel);
                float textWidth = cachedWidth != null ? cachedWidth : 0.0f;

                float centeredOffset = controller.pointerY - controller.trackRect.top;
                // Subtracts the fractional position of the pointer, offset by half a row, so
                // computeBounce gets each row's distance from the finger. That distance, scaled by
                // dragOffsetX, pulls the rows near the finger sideways.
                float centeredProgress = progress - (controller.contentHeight / 2 + centeredOffset) / controller.trackRect.height();
                float baseX = controller.trackCenterX;
                float centeredX = controller.handleWidth + ((controller.textCache.maxWidth - textWidth) / 2.0f);
                // Interpolates between centering the text in the widest label's column
                // (animationProgress 0) and centering it on the handle (1). For example,
                // handleWidth 40, maxWidth 100 and textWidth 60 give centeredX 60 and a target of
                // -10, so at 0.5 the result is 60 + 0.5 × (-70) = 25 before trackCenterX is added.
                float alignedX = centeredX + (controller.animationProgress * (((controller.handleWidth - textWidth) / 2.0f) - centeredX)) + baseX;
                float x = alignedX - (controller.computeBounce(centeredProgress) * controller.dragOffsetX);
                // Each row is contentHeight tall, starting at trackRect.top. Subtracting ascent,
                // which is negative, moves the baseline down so the text top sits at textBaseline
                // inside the row.
                float y = controller.trackRect.top + (i * controller.contentHeight) + controller.textBaseline - controller.textPaint.ascent();
                canvas.drawText(text, x, y, controller.textPaint);
            } else if (label instanceof CommandData) {
                CommandData command = (CommandData) label;
                Context context = controller.context;
                boolean currentRtl = controller.scrollbarView.isRtl;
                // The tinted, shadowed drawable is rebuilt only when the command's stored rtl
                // differs from the view's, so steady frames reuse command.drawable.
                if (!ObjectUtils.equals(command.rtl, currentRtl)) {
                    command.rtl = currentRtl;
                    int iconColor = ViewUtils.resolveThemeAttr(context, R.attr.onWallpaperColor, null, 6);
                    Drawable drawable;
                    if (command.iconRes != 0) {
                        ShadowFactory shadowFactory = ShadowDrawable.Companion;
                        Object colorFilter = ColorFilter2.instance;
                        Drawable original = DrawableTinter.wrap(ContextFiles.getDrawable(context, command.iconRes));
                        DrawableTinter.setTint(original, iconColor);
                        shadowFactory.getClass();
                        drawable = ShadowFactory.buildShadow(original, context, 1.0f, ViewUtils.resolveThemeAttr(context, R.attr.shadowColorOnWallpaper, null, 6));
                    } else {
                        // A command with no icon resource gets a transparent drawable, which keeps
                        // the setBounds and draw calls below valid.
                        drawable = new ColorDrawable(0);
                    }
                    command.drawable = drawable;
                }

                Drawable drawable = command.drawable;
                float centeredOffset = controller.pointerY - controller.trackRect.top;
                float centeredProgress = progress - (controller.contentHeight / 2 + centeredOffset) / controller.trackRect.height();
                float baseX = controller.trackCenterX;
                float alignedX = (controller.handleCenterOffset - controller.handleWidth) * controller.animationProgress + controller.handleWidth + baseX;
                float x = alignedX - (controller.computeBounce(centeredProgress) * controller.dragOffsetX);
                float y = controller.trackRect.top + (i * controller.contentHeight) + controller.textOffsetX;
                // Icons are square, textLineHeight on each side, placed at the same bounce-shifted
                // x as the text rows.
                drawable.setBounds((int) x, (int) y, (int) (x + controller.textLineHeight), (int) (y + controller.textLineHeight));
                drawable.draw(canvas);
            } else {
                // Only text and command labels can be drawn; any other OrderedLabel type aborts
                // drawing.
                throw new SwitchCaseException(label.toString());
            }
        }
    }

    public final ScrollbarController getScrollbar() {
        return this.scrollbar;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ScrollbarController controller = this.scrollbar;
        if (controller != null) {
            controller.viewWidth = w;
            controller.recomputeLayout();
        }
        if (h != oldh) {
            this.dirtyFlags |= 1;
            this.dirtyFlags |= 2;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.scrollbarEnabled) {
            return super.onTouchEvent(event);
        }
        ScrollbarController controller = this.scrollbar;
        if (controller == null) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case 0:
            case 2:
                // With no sections, DOWN and MOVE fall straight through to the base handler. This
                // also guarantees that the section lookup further down never sees an empty list.
                if (controller.sections.isEmpty()) {
                    break;
                }
                if (event.getAction() == 0) {
                    DoubleTapDetector labelMeasurer = controller.labelMeasurer.getDetector();
                    labelMeasurer.getClass();
                    // A second DOWN within 300 ms of the last recorded tap, and within touchSlop
                    // on both axes, counts as a double tap. It fires TapAction only when the owner
                    // has the lock-screen action enabled and the target is HOME or ALL.
                    if (event.getEventTime() - labelMeasurer.lastTapTime <= 300) {
                        float dx = Math.abs(event.getX() - labelMeasurer.lastTapX);
                        float touchSlop = labelMeasurer.touchSlop;
                        if (dx <= touchSlop && Math.abs(event.getY() - labelMeasurer.lastTapY) <= touchSlop) {
                            LockScreenActionController owner = (LockScreenActionController) labelMeasurer.owner;
                            if (owner.lockScreenActionEnabled) {
                                GestureTarget target = labelMeasurer.gestureTargetProvider.getTarget();
                                if (target == GestureTarget.HOME || target == GestureTarget.ALL) {
                                    CoroutineLauncher.launch(labelMeasurer.scope, null, new TapAction(labelMeasurer, null), 3);
                                    // Zeroing lastTapTime keeps a third quick tap from pairing
                                    // with the second and firing again.
                                    labelMeasurer.lastTapTime = 0L;
                                    invalidate();
                                    return true;
                                }
                            }
                        }
                    }
                    // Every other DOWN becomes the new reference tap for the next double-tap
                    // check.
                    labelMeasurer.lastTapTime = event.getEventTime();
                    labelMeasurer.lastTapX = event.getX();
                    labelMeasurer.lastTapY = event.getY();
                    // A DOWN below gestureRect.top but outside its horizontal span is consumed
                    // without starting a drag.
                    if (event.getY() > controller.gestureRect.top && (event.getX() < controller.gestureRect.left || event.getX() > controller.gestureRect.right)) {
                        invalidate();
                        return true;
                    }
                    if (ViewUtils.sInitialized) {
                        // Chooses which half of the view enables sections: the right half (x ≥
                        // viewWidth / 2) when ViewUtils.sInitialized is set, the left half
                        // otherwise.
                        controller.sectionsEnabled = event.getX() >= controller.viewWidth / 2;
                    } else {
                        controller.sectionsEnabled = !(event.getX() >= controller.viewWidth / 2);
                    }
                    controller.dragging = true;
                    controller.updateVisibility();
                    controller.touchHandler.begin(controller, true);
                    RecyclerView.LayoutManager layoutManager = controller.controller.getRecyclerView().getLayoutManager();
                    HomeListLayoutManager homeListLayoutManager = layoutManager instanceof HomeListLayoutManager ? (HomeListLayoutManager) layoutManager : null;
                    if (homeListLayoutManager != null) {
                        homeListLayoutManager.useOuterPadding = true;
                    }
                    controller.pointerY = event.getY();
                    ValueAnimator bounceAnimator = controller.releaseAnimator;
                    // A press animator that is still running from an earlier gesture is reversed
                    // rather than restarted, so it does not jump back to its start value.
                    if (!(bounceAnimator.isRunning())) {
                        bounceAnimator.start();
                    } else {
                        bounceAnimator.reverse();
                    }
                }

                // The delta is taken against the previous pointerY before pointerY is overwritten.
                // On DOWN, pointerY was just set to the event y, so the delta is 0.
                float deltaY = event.getY() - controller.pointerY;
                controller.trackHeight = event.getX();
                controller.pointerY = event.getY();
                controller.touchHelper.handleDelta(new ScrollDelta(2, deltaY));

                if (controller.dragging) {
                    float minExtent, maxExtent;
                    if (controller.sectionsEnabled) {
                        minExtent = controller.pressedOffset;
                        maxExtent = controller.pressedOffset;
                    } else {
                        float trackCenter = controller.trackRect.centerX() - controller.handleMargin - controller.handleDiameter - controller.handleMargin;
                        float baseOffset = controller.pressedOffset + (ViewUtils.sInitialized ? controller.trackHeight : controller.viewWidth - controller.trackHeight);
                        minExtent = trackCenter;
                        float offset = baseOffset;
                        maxExtent = offset;
                    }
                    // coerceAtMost(maxExtent, minExtent) takes the smaller of the two, floored at
                    // 0. When sections are enabled both extents equal pressedOffset, so the result
                    // is max(pressedOffset, 0).
                    controller.dragOffsetX = FloatRanges.coerceAtLeast(FloatRanges.coerceAtMost(maxExtent, minExtent), 0.0f);
                    controller.bounceWidth = controller.dragOffsetX / controller.handleLength;
                    controller.moveHandle(true);

                    int newSectionIndex;
                    float eventY = event.getY();
                    int sectionCount = controller.sections.size();
                    if (sectionCount == 0) {
                        newSectionIndex = -1;
                    } else if (eventY < controller.trackRect.top) {
                        newSectionIndex = 0;
                    } else if (eventY >= controller.trackRect.top + controller.trackRect.height()) {
                        newSectionIndex = sectionCount - 1;
                    } else {
                        // Maps y to an equal-height slot on the track. With top 100, height 400
                        // and 4 sections, y = 250 gives 150 / 100 = index 1. A y above the track
                        // clamps to 0 and a y below it clamps to the last index.
                        newSectionIndex = (int) ((eventY - controller.trackRect.top) / (controller.trackRect.height() / sectionCount));
                    }
                    // Haptics, the handle label and scrolling happen only when the finger crosses
                    // into a different section, not on every MOVE.
                    if (controller.sectionIndex != newSectionIndex) {
                        controller.sectionIndex = newSectionIndex;
                        Section section = (Section) controller.sections.get(newSectionIndex);
                        controller.currentSection = section;
                        ((HapticFeedbackManager) controller.sectionHost).performTapHaptic(controller.scrollbarView);
                        OrderedLabel label = section != null ? section.label : null;
                        controller.handleView.setCurrentSection(label);
                        // The first section change from IDLE scrolls the list and moves to
                        // SCROLLED. The next change moves to BLOCKED_SCROLL without scrolling. Any
                        // other state leaves pressState as it is.
                        if (controller.pressState == PressState.IDLE) {
                            controller.pressState = PressState.SCROLLED;
                            controller.scrollToCurrentSection();
                        } else if (controller.pressState == PressState.SCROLLED) {
                            controller.pressState = PressState.BLOCKED_SCROLL;
                        }
                    }
                    controller.updateHandlePosition();
                    invalidate();
                    return true;
                } else {
                    // A MOVE that arrives while not dragging only refreshes the handle, then falls
                    // through to the base handler.
                    controller.updateHandlePosition();
                    break;
                }
            case 1:
            case 3:
                // UP and CANCEL both end the drag, and the event is still passed to the base
                // handler.
                controller.stopDragging(true);
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        if (getPaddingTop() != top) {
            this.dirtyFlags |= 1;
        }
        if (getPaddingBottom() != bottom) {
            this.dirtyFlags |= 2;
        }
        super.setPadding(left, top, right, bottom);
    }

    public final void setScrollbar(ScrollbarController scrollbar) {
        this.scrollbar = scrollbar;
    }

    public final int getTextColorOnWallpaper() {
        return this.textColorOnWallpaper;
    }

    public final int getTextShadowColorOnWallpaper() {
        return this.textShadowColorOnWallpaper;
    }

    /** The bounce the home button plays on the list: from {@link #end} back to {@link #start}. */
    public final class PositionAnimation {
        public float start;
        public float end;
        public boolean running;
        private ValueAnimator animator;

        /**
         * Cancelling the previous animator fires its end listener, which sets running to false.
         * Because that happens before running is set to true again, a restart leaves the flag
         * true.
         */
        public void restart() {
            if (animator != null) animator.cancel();
            ValueAnimator bounce = ValueAnimator.ofFloat(end, start);
            bounce.setDuration(300L);
            // Each frame writes the animated value through setScrollPosition, so the list offset
            // and the redraw stay in step with the animation.
            bounce.addUpdateListener(a -> setScrollPosition((Float) a.getAnimatedValue()));
            bounce.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    running = false;
                }
            });
            animator = bounce;
            running = true;
            bounce.start();
        }
    }

    public final PositionAnimation positionAnimation = new PositionAnimation();

    /** How far the home button's bounce pushes the list. */
    public final float getRestPosition() {
        return this.maxOverscroll;
    }

    public final float getScrollPosition() {
        return this.overscrollOffset;
    }

    /**
     * Writes the layout's overscroll offset directly and invalidates so the next frame draws at
     * the new offset.
     */
    public final void setScrollPosition(float position) {
        this.overscrollOffset = position;
        invalidate();
    }

    /**
     * When disabled, onTouchEvent hands every event to the base handler and the controller
     * receives nothing.
     */
    public final void setScrollbarEnabled(boolean enabled) {
        this.scrollbarEnabled = enabled;
    }
}
