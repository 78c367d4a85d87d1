package app.launcher;

import dralalio.launcher.ui.MotionLayoutRubberBandChild;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import common.AnimationProperty;
import kotlin.jvm.functions.Function1;

/** View helpers: inflating into a parent, tints, paddings, screen bounds, and running a callback per set flag bit. */
public final class AnimatorFactory {
    private AnimatorFactory() {
    }

    /** Calls the callback once for every bit set in flags, with that bit's value. */
    public static void schedule(long flags, Function1<Object, Object> callback) {
        long rest = flags;
        while (rest != 0L) {
            long bit = Long.lowestOneBit(rest);
            callback.invoke(Long.valueOf(bit));
            rest &= ~bit;
        }
    }

    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    public static View create(ViewGroup parent, int layout) {
        return inflate(parent, layout);
    }

    /** The spring animator of the view's property: the one the view keeps for it, made when first asked for. */
    public static SlideAnimator create(View view, AnimationProperty property) {
        Map<AnimationProperty, SlideAnimator> animators = SPRINGS.get(view);
        if (animators == null) {
            animators = new HashMap<>();
            SPRINGS.put(view, animators);
        }
        SlideAnimator animator = animators.get(property);
        if (animator == null) {
            animator = new SlideAnimator(view, property);
            animators.put(property, animator);
        }
        return animator;
    }

    private static final Map<View, Map<AnimationProperty, SlideAnimator>> SPRINGS =
            new WeakHashMap<>();

    public static void applyRippleColor(FloatingActionButton button, int color) {
        button.setRippleColor(ColorStateList.valueOf(color));
    }

    public static void applyTint(ImageView view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /** The view's bounds on screen. */
    public static Rect getViewBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Pads the view by the system bars' insets at the edges the config names (the screen lays out under them). */
    public static void setup(View view, RubberBandConfig config) {
        final int baseBottom = view.getPaddingBottom();
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int bottom = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).bottom;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), baseBottom + bottom);
            return insets;
        });
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }

    /** The same set-up for a settings screen's motion layout. */
    public static void attach(View view, MotionDefaults spec) {
        setup(view, RubberBandConfig.DEFAULT);
    }
}
