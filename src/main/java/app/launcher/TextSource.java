package app.launcher;

import android.content.Context;

/** A text given directly or as a string resource, resolved when shown. */
public final class TextSource {
    public final CharSequence text;
    public final int resId;

    private TextSource(CharSequence text, int resId) {
        this.text = text;
        this.resId = resId;
    }

    public static TextSource from(CharSequence text) {
        return new TextSource(text, 0);
    }

    public static TextSource fromRes(int resId) {
        return new TextSource(null, resId);
    }

    public CharSequence resolve(Context context) {
        return text != null ? text : resId != 0 ? context.getText(resId) : null;
    }
}
