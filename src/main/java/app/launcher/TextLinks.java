/*
 * Pairs a text with a read-only view of its link list and formats both for debugging.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

public final class TextLinks {
    public static final int DEFAULT_FLAGS;
    public final CharSequence text;
    public final List links;

    static {
        DEFAULT_FLAGS = 0;
        Executors.newFixedThreadPool(1);
        new Handler(Looper.getMainLooper());
    }

    public TextLinks(CharSequence charSequence, ArrayList arrayList) {
        this.text = charSequence;
        // unmodifiableList wraps the caller's list without copying, so later changes to that
        // ArrayList still show through links.
        this.links = Collections.unmodifiableList(arrayList);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Locale.US keeps the output format the same whatever the device locale is.
        return String.format(Locale.US, "TextLinks{fullText=%s, links=%s}", this.text, this.links);
    }
}
