package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

/** Builds styled text: icons set inline with the text. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** Appends the icon (sized like the text, when it has no size of its own) and a space; nothing for no icon. */
    public static SpannableStringBuilder appendIcon(SpannableStringBuilder builder, Drawable icon) {
        if (icon == null) {
            return builder;
        }
        if (icon.getBounds().isEmpty()) {
            int w = icon.getIntrinsicWidth();
            int h = icon.getIntrinsicHeight();
            icon.setBounds(0, 0, w > 0 ? w : 48, h > 0 ? h : 48);
        }
        int start = builder.length();
        builder.append('\u00a0');
        builder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(' ');
        return builder;
    }
}
