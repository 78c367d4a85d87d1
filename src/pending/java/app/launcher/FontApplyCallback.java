/*
 * Wraps a FontResultCallback. On success it first hands the typeface to the FontApplier for the
 * given Context and TextPaint, then forwards the same result to the delegate. On failure it only
 * forwards the code, leaving the paint unchanged.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontApplyCallback extends FontResultCallback {
    public final FontApplier callback;
    public final Context context;
    public final FontResultCallback delegate;
    public final TextPaint paint;

    public FontApplyCallback(FontApplier callback, Context context, TextPaint paint, FontResultCallback delegate) {
        this.callback = callback;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontApplied(Typeface typeface, boolean isProvider) {
        this.callback.apply(this.context, this.paint, typeface);
        this.delegate.onFontApplied(typeface, isProvider);
    }

    @Override
    public final void onFontFailed(int code) {
        this.delegate.onFontFailed(code);
    }
}
