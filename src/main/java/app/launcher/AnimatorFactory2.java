package app.launcher;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;

import common.AnimationProperty;

public class AnimatorFactory2 {
    /** Joins the first `limit` elements with ", ", then `truncated` ("..." when null) if there were more (Kotlin's joinToString). */
    public static String formatList(Iterable items, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform) {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (Object item : items) {
            if (++count > 1) sb.append(", ");
            if (limit >= 0 && count > limit) {
                sb.append(truncated != null ? truncated : "...");
                break;
            }
            sb.append(transform != null ? (CharSequence) transform.invoke(item) : String.valueOf(item));
        }
        return sb.toString();
    }
    public static String joinToString(Iterable items, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform) {
        return formatList(items, limit, truncated, transform);
    }

    /** The elevation of a view, for the animators of views. */
    public static final AnimationProperty ELEVATION = new AnimationProperty("elevation") {
        @Override
        public float getValue(Object target) {
            return ((View) target).getElevation();
        }

        @Override
        public void setValue(Object target, float value) {
            ((View) target).setElevation(value);
        }
    };

    /** The options that reveal an activity from the view (null without a view). */
    public static Bundle createActivityOptions(Context context, View view) {
        return LaunchOptions.forView(context, view);
    }

    /** A duration as hours and minutes in the user's language ("3 hours, 20 minutes"); minutes alone under an hour. */
    public static String formatDuration(Context context, long millis) {
        long minutes = Math.max(0L, millis) / 60000L;
        long hours = minutes / 60L;
        android.icu.text.MeasureFormat format = android.icu.text.MeasureFormat.getInstance(
                context.getResources().getConfiguration().getLocales().get(0), android.icu.text.MeasureFormat.FormatWidth.WIDE);
        if (hours == 0L) {
            return format.format(new android.icu.util.Measure(minutes, android.icu.util.MeasureUnit.MINUTE));
        }
        return format.formatMeasures(new android.icu.util.Measure(hours, android.icu.util.MeasureUnit.HOUR),
                new android.icu.util.Measure(minutes % 60L, android.icu.util.MeasureUnit.MINUTE));
    }

    /** Brings the view in from the point (a circular reveal). */
    public static Animator createFadeAnimator(View view, int x, int y) {
        return createRevealAnimator(view, x, y);
    }

    /** A circular reveal of the view from the point (in the view's own coordinates) out to its farthest corner. */
    public static Animator createRevealAnimator(View view, int x, int y) {
        int width = view.getWidth();
        int height = view.getHeight();
        float radius = (float) Math.hypot(Math.max(x, width - x), Math.max(y, height - y));
        return ViewAnimationUtils.createCircularReveal(view, x, y, 0f, radius);
    }
}
