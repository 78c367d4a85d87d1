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

    /** Draws the drawable into a bitmap of the given size. */
    public static android.graphics.Bitmap toBitmap(Drawable drawable, int size, int unusedMask) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }
}
