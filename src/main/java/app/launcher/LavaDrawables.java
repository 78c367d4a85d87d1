package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/** Drawables put into text (as image spans sized like the text). */
public final class LavaDrawables {

    private LavaDrawables() {
    }

    public static ImageSpan createDrawable(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        int size = (int) (context.getResources().getDisplayMetrics().scaledDensity * 16);
        drawable.setBounds(0, 0, size, size);
        return new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
    }
}
