/*
 * Wraps a single Android Context in a final field so it can be passed around as one value.
 */
package app.launcher;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
