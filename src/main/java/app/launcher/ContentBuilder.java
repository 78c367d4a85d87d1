package app.launcher;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

import common.KoinHolder;

/** Builds a notification's text from its extras; the shortcut helper and UI environment are looked up when first needed. */
public final class ContentBuilder {
    public final Lazy<Object> shortcutHelper = LazyKt.lazy(() -> lookup(ShortcutHelper.class));
    public final Lazy<Object> uiEnvironment = LazyKt.lazy(() -> lookup(UiEnvironment.class));

    private static Object lookup(Class<?> type) {
        return KoinHolder.current().registry.rootScope.resolve(null, ClassKey.of(type), null);
    }

    /** Appends the text (or big text) of the extras, on a new line when the builder has text already. */
    public static void appendText(Bundle extras, SpannableStringBuilder builder) {
        CharSequence text = extras.getCharSequence("android.bigText");
        if (text == null) {
            text = extras.getCharSequence("android.text");
        }
        append(builder, text);
    }

    public static void appendSummaryText(Bundle extras, SpannableStringBuilder builder) {
        append(builder, extras.getCharSequence("android.summaryText"));
    }

    private static void append(SpannableStringBuilder builder, CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (builder.length() > 0) {
            builder.append('\n');
        }
        builder.append(text);
    }
}
