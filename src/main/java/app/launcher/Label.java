package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** A label of a widget: its name, text and detail, and its icon resource. */
public final class Label {
    public final CharSequence label;
    public final CharSequence text;
    public final CharSequence detail;
    public final int iconRes;

    public Label(CharSequence label, CharSequence text, CharSequence detail, int iconRes) {
        this.label = label;
        this.text = text;
        this.detail = detail;
        this.iconRes = iconRes;
    }

    public Drawable loadDrawable(Context context) {
        return iconRes != 0 ? ContextCompat.getDrawable(context, iconRes) : null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Label)) {
            return false;
        }
        Label o = (Label) other;
        return java.util.Objects.equals(o.label, label) && java.util.Objects.equals(o.text, text)
                && java.util.Objects.equals(o.detail, detail) && o.iconRes == iconRes;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, text, detail, iconRes);
    }
}
