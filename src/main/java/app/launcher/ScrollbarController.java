/*
 * Drives a section scrollbar beside a RecyclerView: it sizes and places a vertical track from the
 * launcher insets and the section count, eases the handle toward the pointer, scrolls the list to
 * the touched section and highlights its items, and animates press and release. Layout flows from
 * onScrollStateChanged or recomputeLayout into updateTrack, which derives trackRect and the text
 * metrics that updateHandlePosition and drawing read. Fields such as handleTop, targetHandleTop,
 * pointerY, sectionIndex and dragging are shared mutable state between these methods.
 * LayoutUtils.sInitialized picks which horizontal edge everything is measured from.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.TextLabel;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ScrollbarController implements ScrollbarListener {
    public static final Defaults Companion = new Defaults();

    public final ScrollbarView scrollbarView;
    public final ScrollbarHandle handleView;
    public final ScrollTarget controller;
    public final Appearance touchHandler;
    public final ProviderInfo state;
    public final FourthSlotType sectionHost;

    public final Context context;
    public final Resources resources;
    public final LabelMeasurer labelMeasurer;

    /**
     * Horizontal thickness of the track; updateTrack uses it as the distance between the track's
     * left and right edges.
     */
    public final float handleWidth;
    public final float pressedOffset;
    public final float handleMargin;
    public final float handleDiameter;
    public final float handleRadius;
    public final float textSize;
    public final float fallbackTextSize;
    public final Paint textPaint;
    public final float textScale;
    public final TextWidthCache textCache;

    /**
     * Reset to IDLE when a drag stops or when scrollToCurrentSection finds no current section.
     */
    public PressState pressState;
    public final ValueAnimator pressAnimator;
    public final ValueAnimator releaseAnimator;

    /**
     * updateVisibility shows the scrollbar only when this or dragging is set and the section list
     * is non-empty.
     */
    public boolean forceVisible;
    public boolean dragging;
    /**
     * When set, computeBounce scales its result by smoothing and still returns a value while not
     * dragging.
     */
    public boolean reversed;

    public float viewWidth;
    /**
     * Inset from the side edge, taken from the left or right inset in onScrollStateChanged
     * depending on the layout side.
     */
    public float scrollOffset;
    /**
     * Current track top; moveHandle blends it toward targetHandleTop, and recomputeLayout snaps it
     * there only while not dragging.
     */
    public float handleTop;
    public float dragOffsetX;
    public float bounceWidth;
    public float targetHandleTop;
    /**
     * Track height in pixels, set from the clamped value in recomputeLayout.
     */
    public float handleLength;
    /**
     * Height of one section slot, the track height divided by the section count.
     */
    public float contentHeight;
    public float trackCenterX;
    public float handleCenterOffset;
    public float textOffsetX;
    public float textBaseline;
    public float textLineHeight;
    public float gestureStartY;
    public float gestureEndY;
    /**
     * Blend weight in moveHandle: 0 jumps straight to the target, 1 leaves handleTop unchanged.
     */
    public float smoothing;
    public float animationProgress;

    /**
     * Null until the first updateVisibility call, so that call always starts or reverses the press
     * animator.
     */
    public Boolean lastVisible;

    // sections
    public List sections;
    public final Handler handler;
    public final ScrollbarRunnable pollRunnable;
    /**
     * -1 means no section is selected; stopDragging resets it to that.
     */
    public int sectionIndex; // Index in the section list
    public Section currentSection;
    /**
     * Set from the launcher header height and used as the pixel offset passed to
     * scrollToPositionWithOffset.
     */
    public int lastSection;
    public boolean sectionsEnabled;
    public float pointerY;
    public float trackHeight;
    public RectF trackRect; // position of track
    public RectF gestureRect; // bottom strip between the horizontal dead zones

    /**
     * Both fields refer to the same LiveData object; recomputeLayout publishes ScrollbarBounds to
     * it only when it has observers.
     */
    public final BoundsLiveData visibleRectData;
    public final BoundsLiveData visibleRect;
    public final TouchHelper touchHelper;

    /**
     * Reads every dimension and text size once, builds the label paint from the current font set
     * and wallpaper colours, and creates both animators; sections start empty, so nothing is laid
     * out or shown until they are set.
     */
    public ScrollbarController(
            ScrollbarView scrollbarView,
            ScrollbarHandle handleView,
            ScrollTarget controller,
            Appearance touchHandler,
            ProviderInfo appState,
            FontManager resourceProvider,
            FourthSlotType sectionHost,
            AppServices appContext
    ) {
        super();
        this.scrollbarView = scrollbarView;
        this.handleView = handleView;
        this.controller = controller;
        this.touchHandler = touchHandler;
        this.state = appState;
        this.sectionHost = sectionHost;
        this.context = scrollbarView.getContext();
        this.resources = scrollbarView.getResources();

        this.labelMeasurer = new LabelMeasurer(
                context,
                appContext.settings,
                appContext.assistantConfig,
                appContext.theme
        );

        this.handleWidth = this.resources.getDimension(R.dimen.scrollbar_width);
        this.pressedOffset = this.resources.getDimension(R.dimen.scrollbar_pressed_offset);
        this.handleMargin = this.resources.getDimension(R.dimen.scrollbar_handle_margin);
        this.handleDiameter = this.resources.getDimension(R.dimen.scrollbar_handle_diameter);
        this.handleRadius = this.handleDiameter / 2.0F;
        // Text sizes are read as whole pixels, while the other dimensions keep their fractional
        // values.
        this.textSize = (float) this.resources.getDimensionPixelSize(R.dimen.scrollbar_text_size);
        this.fallbackTextSize = (float) this.resources.getDimensionPixelSize(R.dimen.scrollbar_fallback_text_size);

        Paint paint = new Paint();
        paint.setColor(scrollbarView.getTextColorOnWallpaper());
        paint.setAntiAlias(true);
        FontSet fontSet = ((FontManager) resourceProvider).currentFontSet;
        paint.setTypeface(fontSet.style.typeface);

        int shadowColor = scrollbarView.getTextShadowColorOnWallpaper();
        // The shadow is added only when the shadow colour is not fully transparent.
        if (Color.alpha(shadowColor) > 0) {
            paint.setShadowLayer(
                    (float) this.resources.getInteger(R.integer.shadow_radius), 0.0f, (float) this.resources.getInteger(R.integer.shadow_dy), shadowColor);
        }
        this.textPaint = paint;

        FontSet typeFontset = ((FontManager) resourceProvider).currentFontSet;
        // Scale from the current font set; recomputeLayout multiplies both text sizes by it.
        float scale = typeFontset.style.textScale;
        this.textScale = scale;

        this.textCache = new TextWidthCache();

        this.pressState = PressState.IDLE;

        this.sectionIndex = -1;
        this.trackRect = new RectF();
        this.gestureRect = new RectF();

        // Press animator runs 0 to 1; updateVisibility starts it to show and reverses it to hide.
        ValueAnimator pressValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        pressValueAnimator.setDuration((long) this.resources.getInteger(R.integer.scrollbar_animation_time_press));
        EasingInterpolator interpolator = Interpolators.standard;
        pressValueAnimator.setInterpolator(interpolator);
        pressValueAnimator.addUpdateListener(new ScrollbarUpdateListener(this, pressValueAnimator, 0));
        this.pressAnimator = pressValueAnimator;

        // Release animator shares the press duration and interpolator, and also has an end
        // listener; stopDragging reverses it.
        ValueAnimator releaseValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        releaseValueAnimator.setDuration((long) this.resources.getInteger(R.integer.scrollbar_animation_time_press));
        releaseValueAnimator.setInterpolator(interpolator);
        releaseValueAnimator.addUpdateListener(new ScrollbarUpdateListener(this, releaseValueAnimator, 1));
        releaseValueAnimator.addListener(new ScrollbarAnimatorListener(3, this));
        this.releaseAnimator = releaseValueAnimator;

        this.sections = EmptyLists.EMPTY;
        // Bound to the constructing thread's Looper, so the posted runnables run on that thread.
        this.handler = new Handler(Looper.myLooper());
        this.pollRunnable = new ScrollbarRunnable(this, 0);

        this.visibleRectData = new BoundsLiveData();
        this.visibleRect = this.visibleRectData;
        this.touchHelper = new TouchHelper();
    }

    /**
     * Acts only when visibility changes. Showing restarts the animator from 0, or reverses it if
     * it is still running (a hide in progress turns back). Hiding always calls reverse, which
     * plays from the current point back to 0.
     */
    public final void updateVisibility() {
        boolean visible = (this.dragging || this.forceVisible) && !((Collection) this.sections).isEmpty();
        if (this.lastVisible == null || !ObjectUtils.areEqual(this.lastVisible, visible)) {
            this.lastVisible = visible;
            ValueAnimator animator = this.pressAnimator;
            if (visible) {
                if (animator.isRunning()) {
                    animator.reverse();
                } else {
                    animator.start();
                }
            } else {
                animator.reverse();
            }
        }
    }

    @Override
    public final void onSectionsChanged() {
    }

    /**
     * Horizontal position sits beside the track on the side chosen by LayoutUtils.sInitialized,
     * moved outward by dragOffsetX. Vertically, the handle snaps softly to the current section's
     * center. Example: a 400 px track with 10 sections gives 40 px slots; at sectionIndex 2 the
     * center is top+100. With the pointer at top+110, ratio is 0.25 and the handle sits at center
     * + (0.5³/2)·40 = center+2.5.
     */
    public final void updateHandlePosition() {
        float targetX;
        if (LayoutUtils.sInitialized) {
            float halfWidth = this.trackRect.width() / 2.0F;
            targetX = this.trackCenterX + halfWidth + this.dragOffsetX + this.handleMargin;
        } else {
            float handleWidth = this.trackRect.width() / 2.0F;
            targetX = this.trackCenterX + handleWidth - this.dragOffsetX - this.handleMargin - this.handleDiameter;
        }
        this.handleView.setX(targetX);

        // Requires a non-empty section list; with none, the slot height is infinite.
        float sectionHeight = this.trackRect.height() / (float) this.sections.size();
        float centerY = this.trackRect.top + (((float) this.sectionIndex) + 0.5F) * sectionHeight;
        float diff = this.pointerY - centerY;
        float ratio = diff / sectionHeight;
        // within half a section the handle is eased toward the section center, otherwise it follows the pointer
        float targetY = (!(ratio > 0.5F) && !(ratio < -0.5F)) ? (((float) Math.pow(2.0 * ratio, 3.0)) / 2.0F) * sectionHeight + centerY : this.pointerY;
        // setY places the view's top edge, so subtracting the radius centers the round handle on
        // targetY.
        this.handleView.setY(targetY - this.handleRadius);
        this.handleView.invalidate();
    }

    @Override
    public final void onScrollStateChanged(ProviderInfo appState) {
        // Takes the header height and the side inset from the new launcher state, then relays out
        // the whole track.
        LauncherState state = (LauncherState) appState;
        this.lastSection = (int) state.headerHeight;
        android.graphics.Rect position = state.insets;
        this.scrollOffset = LayoutUtils.sInitialized ? position.left : position.right;
        this.recomputeLayout();
    }

    /**
     * With no current section it resets to IDLE and returns without re-posting pollRunnable, so
     * polling stops. While dragging, a real position scrolls a LinearLayoutManager list to it,
     * offset by lastSection, highlights items whose section key equals the section label, and
     * refreshes the current screen's range. Position -1 only refreshes or reports the missing
     * section.
     */
    public final void scrollToCurrentSection() {
        Section section = this.currentSection;
        if (section == null) {
            this.pressState = PressState.IDLE;
            return;
        }
        if (this.dragging) {
            // Stays true on the -1 path; it becomes false when not focused or when the transition
            // is not applied, and is then handed to applyScrollState.
            boolean gestureApplied = true;

            Appearance touch = this.touchHandler;
            AssistantConfig list = touch.config;
            ScrollTarget recycler = this.controller;
            int index = section.position;
            if (index == -1) {
                if (!list.refreshCurrentScreen()) {
                    touch.handleMissingSection();
                }
            } else {
                boolean focused = touch.focused;

                if (focused) {
                    ScreenTransitionController gesture = list.transitionCallback;
                    boolean updated = list.applyTransition(gesture);
                    if (!updated) {
                        gestureApplied = false;
                    }
                } else {
                    gestureApplied = focused;
                }

                int lastSection = this.lastSection;
                RecyclerView.LayoutManager layoutManager = recycler.getRecyclerView().getLayoutManager();
                LinearLayoutManager linearManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearManager != null) {
                    linearManager.scrollToPositionWithOffset(index, lastSection);
                }

                ListProvider selectListAdapter = touch.listProvider;
                if (selectListAdapter != null) {
                    List data = selectListAdapter.getItems();
                    if (data != null) {
                        Iterator iterator = data.iterator();

                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            ListItem adapter = (ListItem) iterator.next();

                            adapter.setHighlighted(ObjectUtils.areEqual(adapter.getSectionKey(), section.label));
                        }
                    }
                }

                ListProvider adapter = list.currentScreen;
                int count = adapter.getItems().size();
                // Marks every item of the current screen as changed so the new highlight states
                // are redrawn.
                list.itemList.notifyRangeChanged(0, count);
            }

            recycler.applyScrollState(gestureApplied);
        }
        // Re-posted every time a current section exists, even when not dragging.
        this.handler.postDelayed(this.pollRunnable, 64L);
    }

    /**
     * Builds trackRect against the chosen edge. Example, mirrored side: viewWidth 1080,
     * scrollOffset 20, handleWidth 40 gives left 1020, right 1060. It then derives slot height and
     * text offsets. The refresh flag invalidates the view even when there are no sections.
     */
    public final void updateTrack(boolean refresh) {
        if (!((Collection) this.sections).isEmpty()) {
            float left = LayoutUtils.sInitialized ? this.scrollOffset : this.viewWidth - this.scrollOffset - this.handleWidth;
            float top = this.handleTop;
            float right = LayoutUtils.sInitialized ? this.scrollOffset + this.handleWidth : this.viewWidth - this.scrollOffset;
            float bottom = this.handleTop + this.handleLength;
            this.trackRect = new RectF(left, top, right, bottom);
            this.contentHeight = this.trackRect.height() / (float) this.sections.size();
            Paint paint = this.textPaint;

            // Vertical offset that centers the glyph height (descent minus ascent) within one
            // slot.
            this.textBaseline = (this.contentHeight - (paint.descent() - paint.ascent())) / 2;
            this.textOffsetX = (this.contentHeight - this.textLineHeight) / 2.0F;
            this.handleCenterOffset = (this.handleWidth - this.textLineHeight) / 2.0F;
            // Despite its name, this holds the track's left edge, which updateHandlePosition and
            // the published bounds measure from.
            this.trackCenterX = this.trackRect.left;
        }

        if (refresh) {
            this.scrollbarView.invalidate();
        }
    }

    /**
     * Does nothing unless a drag is active. One branch animates back through the release animator;
     * the other snaps offsets and the track top to the target at once. dragging is cleared before
     * updateVisibility, so visibility is judged without the drag.
     */
    public final void stopDragging(boolean immediately) {
        if (!this.dragging) {
            return;
        }
        this.pressState = PressState.IDLE;
        if (immediately) {
            this.releaseAnimator.reverse();
        } else {
            this.dragOffsetX = 0.0f;
            this.bounceWidth = 0.0f;
            this.handleTop = this.targetHandleTop;
            this.updateTrack(true);
        }
        this.sectionIndex = -1;
        this.currentSection = null;
        HapticFeedbackManager feedback = (HapticFeedbackManager) this.sectionHost;
        feedback.performTapHaptic(this.scrollbarView);
        this.handleView.setCurrentSection(null);
        this.controller.applyScrollState(true);
        this.dragging = false;
        this.updateVisibility();
        this.handler.post(new ScrollbarRunnable(this, 1));
    }

    @Override
    public final void onDetach() {
    }

    /**
     * While dragging, the track moves only when the pointer leaves it, above or below, and the
     * bound comes from the gesture limits. Example: smoothing 0.25, pointer bound 100,
     * targetHandleTop 300 gives handleTop 25+225 = 250. When not dragging, each call eases toward
     * the target: smoothing 0.5 from 200 toward 300 gives 250, then 275.
     */
    public final void moveHandle(boolean immediately) {
        if (this.dragging) {
            if (this.pointerY < this.handleTop) {
                float target = DelayLimiter.atLeast(this.pointerY, this.gestureStartY);
                this.handleTop = target * this.smoothing + (1.0f - this.smoothing) * this.targetHandleTop;
                this.updateTrack(immediately);
            } else if (this.pointerY > this.handleTop + this.handleLength) {
                float target = DelayLimiter.atMost(this.pointerY, this.gestureEndY) - this.handleLength;
                this.handleTop = target * this.smoothing + (1.0f - this.smoothing) * this.targetHandleTop;
                this.updateTrack(immediately);
            }
            return;
        }
        this.handleTop = this.handleTop * this.smoothing + (1.0f - this.smoothing) * this.targetHandleTop;
        this.updateTrack(immediately);
    }

    @Override
    public final void onAttach() {
    }

    /**
     * Does all layout from the launcher state: gesture bounds, the bottom gesture strip, track
     * length, font size, label widths and the resting track top, then publishes the track bounds.
     * With no sections it only clears the published bounds and invalidates.
     */
    public final void recomputeLayout() {
        boolean hasSections = !((Collection) this.sections).isEmpty();
        if (hasSections) {
            this.gestureStartY = ((LauncherState) this.state).insets.top;
            LauncherState launcherState = (LauncherState) this.state;
            this.gestureEndY = DelayLimiter.atLeast(launcherState.screenHeight - launcherState.insets.bottom, launcherState.insets.top);
            Resources resources = this.resources;
            float deadzone = resources.getDimension(R.dimen.scrollbar_gesture_deadzone_x);
            // The strip runs from the system-inset line to the bottom with no upper limit, and
            // stays inside the dead zones on both sides.
            this.gestureRect = new RectF(
                    deadzone,
                    ((LauncherState) this.state).screenHeight - ((LauncherState) this.state).systemInsets.bottom,
                    this.viewWidth - deadzone,
                    Float.MAX_VALUE
            );

            int sectionCount = this.sections.size();
            int maxSectionHeight = MathUtils.roundToInt(resources.getDimension(R.dimen.scrollbar_max_section_size) * (float) sectionCount);
            int trackSpan = (int) (this.gestureEndY - this.gestureStartY);
            // The wanted length is the per-section maximum times the count, bounded by half and
            // all of the gesture span. Example: 48 px × 12 = 576 with a 1800 px span gives bounds
            // 900 to 1800, so 900.
            int clampedHeight = DelayLimiter.clamp(maxSectionHeight, trackSpan / 2, trackSpan);

            this.handleLength = clampedHeight;
            // Falls back to the smaller text size when one full-size line per section does not
            // fit; e.g. 900 ≥ 12 × 36 × 1 keeps the normal size.
            boolean hasEnoughSpace = clampedHeight >= (float) sectionCount * this.textSize * this.textScale;
            float newFontSize = hasEnoughSpace ? this.textSize : this.fallbackTextSize;
            Paint paint = this.textPaint;
            float currentSize = paint.getTextSize();
            float targetSize = newFontSize * this.textScale;

            TextWidthCache cache = this.textCache;
            // A size change makes the cached widths stale, so they are cleared. The line height
            // (1.2 × size) is recomputed only here.
            if (targetSize != currentSize) {
                paint.setTextSize(targetSize);
                ((HashMap) cache.widths).clear();
                cache.maxWidth = 0.0F;
                this.textLineHeight = 1.2F * newFontSize * this.textScale;
            }

            // Refills the width cache only when empty. Only TextLabel labels are measured, and
            // maxWidth keeps the widest.
            if (cache.isEmpty() && sectionCount > 0) {
                List sections = this.sections;
                HashMap map = (HashMap) cache.widths;
                if (map.isEmpty() && !((Collection) sections).isEmpty()) {
                    Iterator iterator = sections.iterator();

                    while (iterator.hasNext()) {
                        Section section = (Section) iterator.next();

                        OrderedLabel label = section.label;
                        if (label instanceof TextLabel) {
                            float width = paint.measureText(((TextLabel) label).text);
                            map.put(label, width);
                            cache.maxWidth = Math.max(cache.maxWidth, width);
                        }
                    }
                }
            }

            float iconSize = launcherState.headerHeight * 1.1F;
            float paddingBottom = LayoutUtils.getDimension2(context, R.dimen.scrollbar_recommended_bottom_padding);
            // Preferred top sits below the header, padded by 1.1 × the header height.
            float snappedTop = this.gestureStartY + iconSize;
            float maxBottomPadding = ((LauncherState) this.state).screenHeight - paddingBottom;
            float usableEnd = DelayLimiter.atMost(maxBottomPadding, this.gestureEndY);

            float targetTop;
            // If the track does not fit between the preferred top and the usable end, it is pushed
            // up to end there, but not above the gesture start. Otherwise it is centered in that
            // range. Example: snappedTop 200, usableEnd 1600, length 900 gives (200+1600−900)/2 =
            // 450.
            if (snappedTop + this.handleLength > usableEnd) {
                targetTop = DelayLimiter.atLeast(usableEnd - this.handleLength, this.gestureStartY);
                float spaceAbove = targetTop - this.gestureStartY;
                float spaceBelow = this.gestureEndY - (targetTop + this.handleLength);
                // unless more room is left above than below, center the track between the gesture bounds
                if (!(spaceAbove > spaceBelow)) {
                    targetTop = (this.gestureStartY + this.gestureEndY - this.handleLength) / 2;
                }
            } else {
                targetTop = (snappedTop + usableEnd - this.handleLength) / 2;
            }

            this.targetHandleTop = targetTop;
            // During a drag handleTop is left for moveHandle to ease, so a relayout does not make
            // the track jump.
            if (!this.dragging) {
                this.handleTop = this.targetHandleTop;
            }
            this.updateTrack(true);

            if (visibleRectData.hasObservers()) {
                Rect rect = new Rect();
                // Bounds span from the track edge to the view's right edge and are rounded outward
                // to whole pixels. The shifted copy keeps the size but moves its left edge to 0.
                RectF trackRect = new RectF(
                        this.trackCenterX,
                        this.targetHandleTop,
                        this.viewWidth,
                        this.targetHandleTop + this.handleLength
                );
                trackRect.roundOut(rect);

                Rect shifted = new Rect(rect);
                shifted.offsetTo(0, shifted.top);

                visibleRectData.setValue(new ScrollbarBounds(shifted, rect));
            }
            return;
        }

        if (this.visibleRectData.hasObservers()) {
            this.visibleRectData.setValue(null);
        }
        this.scrollbarView.invalidate();
    }

    /**
     * Returns 0 when bounceWidth is 0, or when neither reversed nor dragging is set. Otherwise it
     * is 2^(−4v²/bounceWidth): with bounceWidth 1, v 0 gives 1 and v 0.5 gives 0.5. The sign flips
     * on one side, and reversed scales it by smoothing.
     */
    public final float computeBounce(float value) {
        float bounce = this.bounceWidth;
        if (bounce == 0.0f || (!this.reversed && !this.dragging)) {
            return 0.0F;
        }
        float bounceValue = (float) Math.pow(2.0, 1.0 / bounce * (-4 * value * value));
        if (LayoutUtils.sInitialized) {
            bounceValue = -bounceValue;
        }
        if (this.reversed) {
            return this.smoothing * bounceValue;
        }
        return bounceValue;
    }
}
