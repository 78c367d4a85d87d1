package app.launcher;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import dralalio.launcher.R;

/** Tinting of drawables and Lottie animations, and small span helpers for dialog texts. */
public final class DrawableTinter {
    private DrawableTinter() {
    }

    public static void appendLineBreak(SpannableStringBuilder builder) {
        builder.append('\n');
    }

    /** Makes the whole text bold. */
    public static void applyBoldSpan(SpannableStringBuilder builder) {
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void applyTint(Drawable drawable, int color) {
        if (drawable != null) drawable.mutate().setTint(color);
    }

    public static void setTint(Drawable drawable, int color) {
        applyTint(drawable, color);
    }

    /** Tints every layer of the animation with the theme's primary color. */
    public static void tint(LottieAnimationView view) {
        TypedValue value = new TypedValue();
        int color = view.getContext().getTheme().resolveAttribute(R.attr.primaryColor, value, true) ? value.data : 0xFF000000;
        view.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<>(new SimpleColorFilter(color)));
    }

    public static void attach(LottieAnimationView view) {
        tint(view);
    }

    /** Draws the drawable into a bitmap of the given size (of its own size when the mask says the size was left out). */
    public static android.graphics.Bitmap toBitmap(Drawable drawable, int size, int defaultsMask) {
        if ((defaultsMask & 1) != 0) return tintBadge(drawable, size, defaultsMask);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The drawable as a bitmap of the given size: its own bitmap when it already is one of that size (and reuse is allowed). */
    public static android.graphics.Bitmap renderToBitmap(Drawable drawable, int size, boolean reuseBitmap) {
        if (reuseBitmap && drawable instanceof android.graphics.drawable.BitmapDrawable) {
            android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && bitmap.getWidth() == size && bitmap.getHeight() == size) {
                return bitmap;
            }
        }
        return toBitmap(drawable, size, 0);
    }

    /** The drawable as a bitmap of its intrinsic size (androidx's Drawable.toBitmap() with its defaults). */
    public static android.graphics.Bitmap tintBadge(Drawable drawable, int unusedSize, int unusedMask) {
        if (drawable instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null) {
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Rect old = new android.graphics.Rect(drawable.getBounds());
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new android.graphics.Canvas(bitmap));
        drawable.setBounds(old);
        return bitmap;
    }

    /** Tints the animation's layers matched by the key path (e.g. "**": all) with the color. */
    public static void applyFilter(com.airbnb.lottie.LottieAnimationView view, int color, String keyPath) {
        view.addValueCallback(new com.airbnb.lottie.model.KeyPath(keyPath), com.airbnb.lottie.LottieProperty.COLOR_FILTER,
                new com.airbnb.lottie.value.LottieValueCallback<android.graphics.ColorFilter>(
                        new android.graphics.PorterDuffColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP)));
    }

    /**
     * A usage duration in the resources' language: hours and minutes ("2 hr, 5 min"), minutes alone under an hour,
     * at least one minute. abbreviated picks the short unit names; withMinutes keeps the minutes next to the hours.
     */
    public static String formatDuration(long millis, android.content.res.Resources resources, boolean abbreviated,
                                        boolean withMinutes) {
        long minutes = Math.max(1L, Math.max(0L, millis) / 60000L);
        long hours = minutes / 60L;
        android.icu.text.MeasureFormat format = android.icu.text.MeasureFormat.getInstance(
                resources.getConfiguration().getLocales().get(0),
                abbreviated ? android.icu.text.MeasureFormat.FormatWidth.SHORT : android.icu.text.MeasureFormat.FormatWidth.WIDE);
        if (hours == 0L) {
            return format.format(new android.icu.util.Measure(minutes, android.icu.util.MeasureUnit.MINUTE));
        }
        if (!withMinutes || minutes % 60L == 0L) {
            return format.format(new android.icu.util.Measure(hours, android.icu.util.MeasureUnit.HOUR));
        }
        return format.formatMeasures(new android.icu.util.Measure(hours, android.icu.util.MeasureUnit.HOUR),
                new android.icu.util.Measure(minutes % 60L, android.icu.util.MeasureUnit.MINUTE));
    }

    /** A copy of the drawable that can be tinted on its own (null stays null). */
    public static Drawable wrap(Drawable drawable) {
        return drawable == null ? null : androidx.core.graphics.drawable.DrawableCompat.wrap(drawable.mutate());
    }

    /** Appends the icon (one replaced character) to the text. */
    public static void append(SpannableStringBuilder builder, IconSpan span) {
        int start = builder.length();
        builder.append('\uFFFC');
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Appends the icon span (one replaced character) to the text. */
    public static void applyTo(SpannableStringBuilder builder, RatingSpan span) {
        int start = builder.length();
        builder.append('\uFFFC');
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
